// Stand-in for the game client's part: fills the Client from a world file, starts the plug-in and plays its ticks.
package example;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.minigame.SquirePestControl;
import gg.normetro.minigame.SquirePestControlConfig;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.Static;

public class ClientExample {

    public static void main(String[] args) throws IOException {
        int ticks = load(Files.readAllLines(Path.of(args.length > 0 ? args[0] : "stubs/world.txt")));
        Injector injector = start();
        injector.getInstance(SquirePestControlConfig.class);
        for (int tick = 1; tick <= ticks; tick++) {
            System.out.println("-- tick " + tick);
            tick(injector);
        }
        injector.getInstance(SquirePestControl.class).shutDown();
    }

    // Fills a new Client from the lines of a world file; returns the number of ticks it asks for.
    public static int load(List<String> lines) {
        Client client = new Client();
        Static.setClient(client);
        int ticks = 0;
        for (String line : lines) {
            String[] word = line.trim().split("\\s+");
            switch (word[0]) {
                case "player" -> {
                    WorldPoint location = point(word, 1);
                    client.setLocalPlayer(new Player(location, Integer.parseInt(word[4])));
                    client.setBaseX((location.getX() >> 3) - 6 << 3);
                    client.setBaseY((location.getY() >> 3) - 6 << 3);
                }
                case "npc" -> client.getNpcs().add(new NPC(word[1], point(word, 2), Arrays.copyOfRange(word, 5, word.length)));
                case "object" -> client.getTileObjects().add(new TileObject(Integer.parseInt(word[1]), point(word, 2)));
                case "widget" -> client.setWidget(Integer.parseInt(word[1]), Integer.parseInt(word[2]),
                        new Widget(String.join(" ", Arrays.copyOfRange(word, 3, word.length))));
                case "ticks" -> ticks = Integer.parseInt(word[1]);
                default -> {
                }
            }
        }
        return ticks;
    }

    private static WorldPoint point(String[] word, int from) {
        return new WorldPoint(Integer.parseInt(word[from]), Integer.parseInt(word[from + 1]), Integer.parseInt(word[from + 2]));
    }

    // Creates the plug-in's injector as the client does, registers the plug-in on the EventBus and starts it.
    public static Injector start() {
        EventBus eventBus = new EventBus();
        Static.setEventBus(eventBus);
        SquirePestControl plugin = new SquirePestControl();
        Injector injector = Guice.createInjector(binder -> binder.bind(EventBus.class).toInstance(eventBus))
                .createChildInjector(binder -> {
                    binder.bind(SquirePestControl.class).toInstance(plugin);
                    binder.install(plugin);
                });
        eventBus.register(plugin);
        plugin.startUp();
        return injector;
    }

    // One game tick: posts a GameTick, then renders the overlays.
    public static void tick(Injector injector) {
        Static.getEventBus().post(new GameTick());
        Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        // Overlays render here once per posted tick, while RuneLite renders them every frame.
        injector.getInstance(OverlayManager.class).getOverlays().forEach(overlay -> overlay.render(graphics));
    }
}
