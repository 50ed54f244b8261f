/*
 * Tests run the Toplayici plugin end to end through Server.console lines and check the text it
 * prints. Each test gets a fresh temporary plugins folder and a new Server, which enables the
 * plugin and saves its default files there. run captures the printed output, and edit rewrites a
 * saved file so that a later enable or /toplayici reload reads the change.
 */
package me.garrodex.toplayici;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class ToplayiciTest {
    /**
     * Each test gets a new empty root, so the default files are always freshly written.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server;

    @Before
    public void enable() throws Exception {
        server = new Server(plugins.getRoot());
    }

    /**
     * Returns all output printed while the lines ran, and the finally block restores System.out
     * even when a line throws.
     */
    private String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : lines) {
                server.console(line);
            }
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    private void edit(String file, String from, String to) throws Exception {
        Path path = plugins.getRoot().toPath().resolve("Toplayici/" + file);
        Files.write(path, new String(Files.readAllBytes(path)).replace(from, to).getBytes());
    }

    @Test
    public void enableWritesFilesOnceAndRegistersCommand() throws Exception {
        // Enabling again over the edited file must keep the edit, and bob lacks toplayici.admin,
        // so he gets the edited no-permission text.
        edit("messages.yml", "&cYou", "&eYou");
        enable();
        assertEquals("bob: §eYou do not have permission to do that!\n", run("bob /toplayici reload"));
    }

    @Test
    public void survivalDropsGoToInventoryCreativeLeftAlone() throws Exception {
        // A survival break puts the single drop in the inventory, grants the 7 exp and prints no
        // dropped line.
        assertEquals("bob: inventory [DIAMOND_ORE x1], exp 7, block AIR, hand AIR x0\n", run("bob break DIAMOND_ORE 7"));
        assertTrue(run("ann gamemode CREATIVE", "ann break STONE 3").contains("dropped STONE x1\nann: inventory [], exp 0, block AIR,"));
        run("cy hold DIAMOND_PICKAXE");
        // This loop makes 1560 breaks and the next check makes two more: break 1561 shows damage
        // 1561, and break 1562 leaves the hand empty.
        for (int i = 1; i < 1561; i++) run("cy break STONE");
        assertTrue(run("cy break STONE", "cy break STONE").matches("(?s).*damage 1561\n.*hand AIR x0\n"));
    }

    @Test
    public void fortuneAddsUpToLevelOnOres() throws Exception {
        for (String block : new String[] {"DIAMOND_ORE", "REDSTONE_ORE", "GLOWING_REDSTONE_ORE", "STONE"}) {
            int most = 0;
            for (int i = 0; i < 40; i++) {
                // Each try uses a new player, so the inventory starts empty. The extra is the
                // count minus the base drop (4 for redstone, 1 otherwise), so 6 redstone gives an
                // extra of 2.
                String out = run(i + block + " hold DIAMOND_PICKAXE 2", i + block + " break " + block);
                most = Math.max(most, Integer.parseInt(out.replaceAll("(?s).*\\[\\w+ x(\\d+)].*", "$1")) - (block.contains("REDSTONE") ? 4 : 1));
            }
            assertTrue(most <= 2);
            // Over 40 tries every ore must show some extra, and STONE must show none.
            assertEquals(block, block.equals("STONE"), most == 0);
        }
    }

    @Test
    public void fullInventoryDropsOrLoses() throws Exception {
        // 2304 is 36 slots of 64, so the coal ore cannot fit.
        String out = run("bob give STONE 2304", "bob break COAL_ORE");
        assertTrue(out.contains("dropped COAL_ORE x1") && out.contains("bob: §cYour inventory is full!"));
        edit("config.yml", "isDropMode: true", "isDropMode: false");
        out = run("bob perm toplayici.admin", "bob /toplayici reload", "bob break COAL_ORE");
        assertTrue(out.contains("full!") && !out.contains("dropped"));
        edit("config.yml", "dropMessage: true", "dropMessage: false");
        // With dropMessage off, a full inventory neither drops the item nor tells the player.
        assertFalse(run("bob /toplayici reload", "bob break COAL_ORE").matches("(?s).*(dropped|full!).*"));
    }

    @Test
    public void reloadIsForPlayersWithPermission() throws Exception {
        edit("messages.yml", "&aToplayici", "&bToplayici");
        assertEquals("console: Only players can use this command!\n", run("console /toplayici reload"));
        assertTrue(run("bob perm toplayici.admin", "bob /toplayici reload").contains("bob: §bToplayici reloaded"));
    }

    @Test
    public void wrongUsePrintsTheUsage() throws Exception {
        String out = run("bob perm toplayici.admin", "bob /toplayici foo", "bob /toplayici");
        assertTrue(out.contains("/toplayici foo §8' §cIt is a not correct use\nbob: §aUsage"));
        assertTrue(out.contains("/toplayici§8' §cIt is a not correct use\nbob: §aKullanım"));
    }
}
