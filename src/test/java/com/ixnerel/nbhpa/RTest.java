/*
 * Checks that every constant compiled into R matches the R.java that aapt generates from the
 * manifest and resources.
 */
package com.ixnerel.nbhpa;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachIdOfR() throws Exception {
        // The -m flag makes aapt write R.java into package directories under target.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        String made = Files.readString(Path.of("target",
                BuildConfig.APPLICATION_ID.replace('.', '/'), "R.java"));
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field id : type.getDeclaredFields())
                assertTrue(id.getName(), made.contains(
                        String.format(" %s=0x%08x;", id.getName(), id.getInt(null))));
    }
}
