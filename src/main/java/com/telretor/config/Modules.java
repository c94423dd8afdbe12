/*
 * Per-feature on/off switches, mapped by Gson from the config's modules object; each defaults to
 * true, so a key missing from the file leaves that feature on.
 */
package com.telretor.config;

import com.google.gson.annotations.SerializedName;

public class Modules {

    @SerializedName("enableCropFix") public boolean CROPFIX = true;
    @SerializedName("enableAnimalFix") public boolean ANIMALFIX = true;
    @SerializedName("enableTelreTor") public boolean TELRETOR = true;
    @SerializedName("enableCrystalFix") public boolean CRYSTALFIX = true;
    @SerializedName("enableEnderChestFix") public boolean ENDERCHESTFIX = true;
    @SerializedName("enableFactionsAddon") public boolean FACTIONSADDON = true;

}
