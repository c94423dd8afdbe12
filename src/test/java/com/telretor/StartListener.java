package com.telretor;

import java.nio.file.Files;

import net.fabricmc.loader.impl.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the stand-in server with the mod before a test loads a game class. */
public class StartListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Launcher.launch(Files.createTempDirectory("telretor"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
