package gg.normetro.minigame.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.minigame.SquirePestControl;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class InfoBox extends OverlayPanel {

    private static String[] STRINGS;
    private static int[] INTS;

    private final TaskManager taskManager;
    private final SquirePestControl pestControl;

    static {
        initInts();
        initStrings();
    }

    @Inject
    public InfoBox(TaskManager taskManager, SquirePestControl pestControl) {
        this.taskManager = taskManager;
        this.pestControl = pestControl;
        setPosition(OverlayPosition.TOP_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        if (pestControl.isPaintDisabled()) {
            return null;
        }

        Duration timeElapsed = Duration.between(pestControl.getStarted(), Instant.now());

        panelComponent.getChildren().add(TitleComponent.builder()
                .text(STRINGS[INTS[0]])
                .color(ColorScheme.BRAND_ORANGE)
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(STRINGS[INTS[1]])
                .right(Time.format(timeElapsed))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(STRINGS[INTS[2]])
                .right(String.valueOf(pestControl.getStartValue()))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(STRINGS[INTS[3]])
                .right(String.valueOf(pestControl.getDifference()))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(STRINGS[INTS[4]])
                .right(String.valueOf(ratePerHour(pestControl.getDifference())))
                .build());


        int height = INTS[0];
        int width = INTS[5];

        panelComponent.setPreferredSize(new Dimension(width, height));
        return super.render(graphics);
    }

    public long ratePerHour(int gained) {
        Duration timeElapsed = Duration.between(pestControl.getStarted(), Instant.now());
        if (timeElapsed.isZero())
            return 0;


        double perHour = (double) gained * Duration.ofHours(1).toMillis() / timeElapsed.toMillis();
        return (int) perHour;
    }

    // Decrypts a Base64 payload with a key derived from the hashed password
    private static String decrypt(final String str, final String encKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] digestOfPassword = messageDigest.digest(encKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestOfPassword, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(INTS[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // Decodes a Base64 string XORed with a repeating key
    private static String xorDecode(String str, String key) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyCharArray = key.toCharArray();
        int j = INTS[0];
        for (char c : str.toCharArray()) {
            sb.append((char) (c ^ keyCharArray[j++ % keyCharArray.length]));
        }
        return String.valueOf(sb);
    }
    private static void initStrings() {
        STRINGS = new String[INTS[6]];
        STRINGS[INTS[0]] = decrypt("", "");
        STRINGS[INTS[1]] = xorDecode("", "");
        STRINGS[INTS[2]] = xorDecode("", "");
        STRINGS[INTS[3]] = xorDecode("", "");
        STRINGS[INTS[4]] = decrypt("", "");
    }

    private static void initInts() {
        INTS = new int[7];
        INTS[0] = 0;
        INTS[1] = 1;
        INTS[2] = 2;
        INTS[3] = 3;
        INTS[4] = 4;
        INTS[5] = 258;
        INTS[6] = 5;
    }
}
