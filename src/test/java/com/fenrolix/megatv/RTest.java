/*
 * Checks that every resource id in target/ids.txt matches a public field of R's nested classes, by
 * normalising both sides into sorted sets of lines like "string/app_name = 0x7f0b0001".
 */
package com.fenrolix.megatv;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
    @Test
    public void idsMatchLinkedResources() throws Exception {
        Set<String> linked = new TreeSet<>();
        for (String line : Files.readAllLines(Paths.get("target/ids.txt"))) {
            // Dropping the application-id prefix and turning dots into underscores makes
            // "<appid>:string/app.name = …" read "string/app_name = …".
            linked.add(line.replace(BuildConfig.APPLICATION_ID + ":", "").replace('.', '_'));
        }
        Set<String> named = new TreeSet<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads the static value, and %08x zero-pads it to eight hex digits
                // as the linked lines show it.
                named.add(String.format("%s/%s = 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null)));
            }
        }
        // Sorted sets make a failure diff readable and ignore duplicate lines.
        assertEquals(linked, named);
    }
}
