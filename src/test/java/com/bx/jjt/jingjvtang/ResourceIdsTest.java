package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The ids aapt gave the resources in res/ must be the ids of the committed R.java, which the code
 * is compiled with.
 */
public class ResourceIdsTest {

    @Test
    public void aaptIdsEqualCommittedIds() throws Exception {
        String generated = new String(Files.readAllBytes(
                Paths.get("target/aapt/r/com/bx/jjt/jingjvtang/R.java")), StandardCharsets.UTF_8);
        Matcher type = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(generated);
        int checked = 0;
        while (type.find()) {
            if ("styleable".equals(type.group(1))) {
                continue;
            }
            Class<?> committed = Class.forName("com.bx.jjt.jingjvtang.R$" + type.group(1));
            Matcher field = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);").matcher(type.group(2));
            while (field.find()) {
                assertEquals(type.group(1) + "." + field.group(1), (int) Long.parseLong(field.group(2).substring(2), 16),
                        committed.getField(field.group(1)).getInt(null));
                checked++;
            }
        }
        assertTrue(checked > 100);
    }
}
