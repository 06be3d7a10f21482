package pestcontrol.tasks;

import static java.util.Objects.isNull;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Entering Boat")
public class BoatEntryTask extends Task
{
    private final PestControlHelper pestControl;
    private int cooldown;

    @Inject
    public BoatEntryTask(PestControlHelper pestControl)
    {
        this.pestControl = pestControl;
    }
    public boolean run()
    {
        if(canEnterBoat() == false) {
            return false;
        }
        return interactWithPortal(pestControl.getBestPortal());
    }

    private boolean interactWithPortal(Portal portal)
    {
        if (isNull(portal)) {
            return false;
        }
        TileObject boat = TileObjects.getNearest(portal.getObjectId());
        if(isNull(boat)) {
            return false;
        }
        boat.interact(strings[0]);
        cooldown = constants[1];
        PestControlHelper.lander = pestControl.randomLander();
        return true;
    }

    private boolean canEnterBoat()
    {
        return pestControl.isBoatInfoVisible() == false
            && Movement.shouldWalk()
            && tickCooldown()
            && pestControl.isKnightInfoVisible() == false;
    }
    private boolean tickCooldown()
    {
        if (cooldown >= constants[1]) {
            cooldown--;
            return false;
        }
        return true;
    }


    private static String decrypt(String encryptedValue, String keyString) {
        encryptedValue = new String(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        int keyIndex = constants[0];
        char[] keyChars = keyString.toCharArray();
        for (char encryptedChar : encryptedValue.toCharArray()) {
            decrypted.append((char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }

    // Strings
    private static String strings[] = new String[1];

    // Integers
    private static int constants[] = new int[2];

    private static void initStrings()
    {
        strings[0x0] = decrypt("", "");
    }

    private static void initConstants()
    {
        constants[0x0] = 0;
        constants[0x1] = 1;
    }

    static
    {
        initConstants();
        initStrings();
    }
}
