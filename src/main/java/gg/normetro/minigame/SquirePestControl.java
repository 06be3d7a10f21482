package gg.normetro.minigame;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigame.overlay.InfoBox;

import pestcontrol.tasks.AttackTask;
import pestcontrol.tasks.BoatEntryTask;
import pestcontrol.tasks.PestControlHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.widgets.Widgets;

@PluginDescriptor(
    name = "Squire Pest Control",
    enabledByDefault = false
)
public class SquirePestControl extends SquirePlugin {

    private static String[] STRINGS;
    private static int[] INTS;

    private static long counter;

    @Setter
    @Getter
    private int startValue;

    @Getter
    @Setter
    private int currentValue;

    @Getter
    private Instant started;

    @Getter
    @Setter
    private int difference;

    @Inject
    private InfoBox infoBox;

    @Inject
    private EventBus eventBus;

    @Inject
    private PestControlHelper pestControlHelper;

    @Inject
    private OverlayManager overlayManager;


    @Inject
    private ConfigManager configManager;

    public static long getCounter() {
        return counter;
    }

    @Provides
    SquirePestControlConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquirePestControlConfig.class);
    }

    @Override
    protected Class<?>[] tasks() {
        return new Class<?>[]{
                BoatEntryTask.class,
                AttackTask.class,
        };
    }

    @Override
    protected void onStart() {

        System.out.println(STRINGS[INTS[5]]);
        overlayManager.add(infoBox);
        started = Instant.now();
        currentValue = 0;
        startValue = 0;
        difference = 0;
    }

    @Override
    protected void onStop() {
        overlayManager.remove(infoBox);
    }

    @Subscribe
    public void onMenuActionProcessed(MenuActionProcessed event) {
        System.out.println(event);
    }

    @Subscribe
    public void onGameTick(GameTick event) {

        if (currentValue >= 4000) {
            System.out.println(STRINGS[INTS[1]]);
            forceStop();
            return;
        }

        Widget widget = Widgets.get(407, 5);
        if (widget == null) {
            return;
        } else if (widget.getText().isEmpty()) {
            return;
        }

        currentValue = Integer.parseInt(widget.getText().split(STRINGS[INTS[4]])[1]);
        if (getStartValue() == 0) {
            setStartValue(currentValue);
        } else {
            difference = currentValue - startValue;
        }
    }

    // Decrypts a Base64 DES payload with a key derived from the hashed password
    private static String decrypt(String str, String encKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(encKey.getBytes(StandardCharsets.UTF_8)), INTS[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(INTS[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string XORed with a repeating key
    private static String xorDecode(String str, String key) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyCharArray = key.toCharArray();
        int j = INTS[1];
        for (char c : str.toCharArray()) {
            sb.append((char) (c ^ keyCharArray[j++ % keyCharArray.length]));
        }
        return String.valueOf(sb);
    }

    static {
        initInts();
        initStrings();
    }
    private static void initStrings() {
        STRINGS = new String[INTS[6]];
        STRINGS[INTS[1]] = decrypt("", "");
        STRINGS[INTS[4]] = xorDecode("", "");
        STRINGS[INTS[5]] = decrypt("", "");
    }

    private static void initInts() {
        INTS = new int[8];
        INTS[0] = 4000;
        INTS[1] = 0;
        INTS[2] = 407;
        INTS[3] = 5;
        INTS[4] = 1;
        INTS[5] = 2;
        INTS[6] = 3;
        INTS[7] = 8;
    }
}
