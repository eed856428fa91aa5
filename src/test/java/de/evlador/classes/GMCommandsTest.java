/*
 * Runs the plug-in inside the stub server in Bukkit.main by feeding typed command lines on
 * standard input and capturing everything printed. run swaps System.in and System.out, starts a
 * fresh server with the given online players (a leading + marks an operator), and restores both
 * streams even if main throws. Each test then searches the captured text for replies, printed as
 * [name] text, and mode changes, printed as * name is now in MODE.
 */
package de.evlador.classes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class GMCommandsTest {

    private static String run(String lines, String... online) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Bukkit.main(online);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void operatorSwitchesOwnMode() throws Exception {
        String[] labels = {"gms", "gmc", "gma", "gmsp"};
        for (int i = 0; i < labels.length; i++) {
            // The labels are listed in the same order as the GameMode constants, so gms pairs with
            // SURVIVAL and gmsp with SPECTATOR.
            GameMode mode = GameMode.values()[i];
            String printed = run("alice /" + labels[i] + "\n", "+Alice");
            assertTrue(printed.contains("* Alice is now in " + mode + "\n[Alice] §6Set Gamemode §c"
                    + mode.name().toLowerCase() + " §6for §rAlice§6.\n"), printed);
            // The stub server echoes /label to the sender when the executor returns false, so its
            // absence means each command reported success.
            assertFalse(printed.contains("] /"), printed);
        }
    }

    @Test
    void operatorSwitchesAnotherOnlinePlayer() throws Exception {
        // bo resolves to Bob because getPlayer matches a case-insensitive name prefix, while carol
        // is not online and gets the refusal.
        String printed = run("alice /gmc bo\nalice /gms carol\n", "+Alice", "Bob");
        assertTrue(printed.contains("[Alice] §6Set Gamemode §ccreative §6for §rbo§6.\n* Bob is now in CREATIVE\n"), printed);
        assertTrue(printed.contains("[Alice] §4The Player is not Online!\n"), printed);
    }

    @Test
    void refusalsAndUsageReplies() throws Exception {
        String printed = run("bob /gms\nconsole /gms\nalice /gms bob carol\nalice /gamemodeswitch:gms\n"
                + "alice /gamemodeswitch:gms bob\n", "+Alice", "Bob");
        assertTrue(printed.contains("[Bob] §cI'm sorry, but you do not have permission"), printed);
        assertTrue(printed.contains("[console] §4You are not a player"), printed);
        String usage = "[Alice] §4Use §6/gms /gmc /gma /gmsp <PLAYERY>§4!\n";
        // The last three commands must give exactly these replies, in this order, as the final
        // output.
        assertTrue(printed.endsWith(usage + "[Alice] §4/Use /help GameModeSwitch!\n" + usage), printed);
        assertFalse(printed.contains("is now in"), printed);
    }
}
