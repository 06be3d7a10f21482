package pestcontrol.tasks;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.CollisionMap;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

@TaskDesc(name = "Attacking")
public class AttackTask extends Task
{
    private final PestControlHelper pestControl;

    @Inject
    public AttackTask(PestControlHelper pestControl) {
        this.pestControl = pestControl;
    }

    public boolean run() {
        if (isWaitingForCombat()) {
            return false;
        }

        Optional<NPC> monster = findTarget();
        if (monster.isPresent()) {
            attack(monster.get());
        } else {
            pestControl.moveToLander();
        }
        return true;
    }

    private Optional<NPC> findTarget()
    {
        List<NPC> npcs = NPCs.getAll();
        return npcs.stream()
            .filter(this::isTargetNearby)
            .min(this::compareByPriority);
    }

    private boolean isTargetNearby(NPC npc) {
        return Arrays.stream(PestMonster.values())
            .anyMatch(e -> e.getNpcName().equals(npc.getName()))
            && npc.getWorldLocation().distanceTo(Players.getLocal()) <= 15
            && npc.hasAction(actionNames[0]);
    }

    private int compareByPriority(NPC mons1, NPC mons2) {
        PestMonster option1 = PestMonster.valueOf(mons1.getName().toUpperCase());
        PestMonster option2 = PestMonster.valueOf(mons2.getName().toUpperCase());
        return Integer.compare(option1.getPriority(), option2.getPriority());
    }

    private int pathLength(int x, int y, int plane) {
        CollisionMap map = Static.getGlobalCollisionMap() instanceof GlobalCollisionMap ?
            Static.getGlobalCollisionMap() : null;
        LocalCollisionMap localCollisionMap = new LocalCollisionMap((GlobalCollisionMap)map, false);
        List<WorldPoint> path = new Pathfinder(localCollisionMap,
            Walker.buildTransportLinks(),
            List.of(Players.getLocal().getWorldLocation()),
            PestControlHelper.toNearestWorldPoint(new RegionPoint(x, y, plane, 10536)),
            RegionManager.avoidWilderness()).find();
        return nonNull(path) ? path.size() : -1;
    }

    private static String decrypt(String encryptedValue, String keyString) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
            SecretKey key = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Strings
    private static String[] actionNames = new String[2];

    // Integers
    private static int[] constants = new int[6];

    private static void initStrings()
    {
        actionNames[0x0] = decrypt("", "");
        actionNames[0x1] = decrypt("", "");
    }

    private static void initConstants()
    {
        constants[0x0] = 15;
        constants[0x1] = 1;
        constants[0x2] = 0;
        constants[0x3] = 10536;
        constants[0x4] = -1;
        constants[0x5] = 2;
    }

    private boolean isWaitingForCombat() {
        return !(pestControl.isKnightInfoVisible()
            && isNull(Players.getLocal().getInteracting())
            && Movement.shouldWalk());
    }

    static
    {
        initConstants();
        initStrings();
    }

    private void attack(NPC monster)
    {
        if (Reachable.isInteractable(monster) == false) {
            Movement.walkTo(monster.getWorldLocation());
        } else if(monster.isDead() == false) {
            monster.interact(actionNames[constants[1]]);
        }
    }
}
