/*
 * Tests the Pest Control plug-in against a client built from text lines. Each test loads a world,
 * gets a fresh injector and plug-in, then plays ticks and reads what they printed. Menu actions
 * appear as MenuActionProcessed text, rendered by lombok's @Value toString as action=...,
 * target=..., so the checks look for "target=". Call start before tick or overlays, because both
 * use the injector that start sets.
 */
package gg.normetro.minigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import example.ClientExample;

import gg.normetro.minigame.overlay.InfoBox;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.Test;

import pestcontrol.tasks.Lander;
import pestcontrol.tasks.PestControlHelper;

class SquirePestControlTest {

    /**
     * Local player at 2652 2646 on plane 0 with combat level 75, plus the three gangplank objects.
     * Each line uses the word layout that ClientExample.load reads.
     */
    private static final String DOCK = "player 2652 2646 0 75\nobject 14315 2658 2639 0\nobject 25631 2644 2644 0\nobject 25632 2638 2653 0";
    /**
     * Widget 408 0 (PEST_CONTROL_KNIGHT_INFO_CONTAINER) is present, and three attackable monsters
     * stand 1, 4 and 24 tiles from the player, measured by the larger of the x and y gaps.
     */
    private static final String GAME = "player 2656 2595 0 75\nwidget 408 0\nnpc Brawler 2657 2596 0 Attack\n"
            + "npc Spinner 2660 2598 0 Attack\nnpc Splatter 2680 2598 0 Attack";

    private Injector injector;

    /**
     * Loads the world into a new Client and builds a new injector and plug-in, so a second call
     * within one test replaces the first world and plug-in.
     */
    private SquirePestControl start(String world) {
        ClientExample.load(List.of(world.split("\n")));
        injector = ClientExample.start();
        return injector.getInstance(SquirePestControl.class);
    }

    // Plays one tick and returns what the plugin and its overlay printed.
    private String tick() {
        // System.out is swapped so the printed menu events and overlay lines can be read back; the
        // finally block restores it even if the tick throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ClientExample.tick(injector);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    private List<?> overlays() {
        return injector.getInstance(OverlayManager.class).getOverlays();
    }

    @Test
    void startShowsTheOverlayAndStopEndsTheTasks() {
        SquirePestControl plugin = start(DOCK);
        assertNotNull(plugin.getStarted());
        assertTrue(overlays().get(0) instanceof InfoBox);
        assertNotNull(injector.getInstance(SquirePestControlConfig.class));

        // After shut-down the overlay is gone and a tick triggers no menu action, which shows the
        // tasks stopped running.
        plugin.shutDown();
        assertTrue(overlays().isEmpty());
        assertFalse(tick().contains("MenuActionProcessed"));
    }

    @Test
    void gameTickTracksPointsAndStopsThePluginAt4000() {
        // Widget 407 5 holds the points text: P3 gives a start value of 3, and P7 then gives a
        // difference of 7 - 3 = 4.
        SquirePestControl plugin = start(DOCK + "\nwidget 407 5 P3");
        tick();
        assertEquals(3, plugin.getStartValue());
        Static.getClient().getWidget(407, 5).setText("P7");
        tick();
        assertEquals(4, plugin.getDifference());

        // Restarting resets the baseline: P9 becomes the new start value and the difference falls
        // to 0.
        plugin.shutDown();
        plugin.startUp();
        Static.getClient().getWidget(407, 5).setText("P9");
        tick();
        assertEquals(9, plugin.getStartValue());
        assertEquals(0, plugin.getDifference());

        // At 4000 points the next tick ends the plug-in. Its overlay is removed, later ticks print
        // nothing, and new points text leaves the difference at 0.
        plugin.setCurrentValue(4000);
        tick();
        assertTrue(overlays().isEmpty());
        Static.getClient().getWidget(407, 5).setText("P5");
        assertEquals("", tick());
        assertEquals(0, plugin.getDifference());
    }

    @Test
    void overlayShowsTimeAndPointsUnlessPaintIsDisabled() {
        SquirePestControl plugin = start(DOCK + "\nwidget 407 5 P3");
        tick();
        Static.getClient().getWidget(407, 5).setText("P8");
        String lines = tick();
        // The overlay printed the elapsed time 00:00:00, the start value 3 and the difference 8 -
        // 3 = 5. Each value follows a space because of LineComponent's toString.
        assertTrue(lines.contains(" 00:00:00\n 3\n 5\n"), lines);

        // With paint disabled, the overlay prints no time line.
        plugin.setPaintDisabled(true);
        assertFalse(tick().contains("00:00:00"));
    }

    @Test
    void boatEntryCrossesTheBestGangplankThenWaitsATick() {
        start(DOCK);
        // At level 75 the plug-in crosses gangplank 25631 (minimum 70) rather than 25632 (minimum
        // 100), and it records the lander.
        assertTrue(tick().contains("target=25631"));
        assertNotNull(PestControlHelper.lander);
        // The tick after a crossing does nothing. The tick after that crosses again, because no
        // boat widget 407 0 has appeared.
        assertFalse(tick().contains("MenuActionProcessed"));
        assertTrue(tick().contains("target=25631"));
    }

    @Test
    void boatEntryWaitsInTheBoatAndBelowCombatLevel40() {
        // Widget 407 0 (PEST_CONTROL_BOAT_INFO) means the player is already aboard, so nothing
        // happens. Level 39 is below NOVICE's 40, so no gangplank fits.
        start(DOCK + "\nwidget 407 0");
        assertFalse(tick().contains("MenuActionProcessed"));
        start(DOCK.replace(" 75", " 39"));
        assertFalse(tick().contains("MenuActionProcessed"));
    }

    @Test
    void attackWalksToTheFirstMonsterInRangeThenAttacksIt() {
        start(GAME);
        // The first tick walks. Movement.walkTo moves the player at once to the Spinner's tile;
        // the Spinner is chosen over the nearer Brawler because priority 1 beats 4. The next tick
        // attacks from that tile.
        tick();
        assertEquals(new WorldPoint(2660, 2598, 0), Players.getLocal().getWorldLocation());
        assertTrue(tick().contains("target=Spinner"));
    }

    @Test
    void attackWaitsInCombatAndWalksToTheLanderSideWithNoMonster() {
        start(GAME);
        // Facing a monster counts as being in combat, so the tick does nothing.
        Players.getLocal().setInteracting(NPCs.getAll().get(0));
        assertFalse(tick().contains("MenuActionProcessed"));

        // Deleting the npc lines leaves blank lines, which fall to the default case of load's
        // switch and are skipped.
        start(GAME.replaceAll("npc.*", ""));
        PestControlHelper.lander = Lander.EAST;
        // With the EAST lander set and no monsters left, the player is walked to 2670 2593 on
        // plane 0.
        tick();
        assertEquals(new WorldPoint(2670, 2593, 0), Players.getLocal().getWorldLocation());
    }
}
