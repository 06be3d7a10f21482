/*
 * Links each monster's in-game NPC name to its attack priority. In the tests, a Spinner (priority
 * 1) four tiles away is chosen over a Brawler (priority 4) one tile away.
 */
package pestcontrol.tasks;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

// The pest monsters; a lower priority is attacked first.
@Getter
@RequiredArgsConstructor
public enum PestMonster {
    SPINNER("Spinner", 1),
    SPLATTER("Splatter", 2),
    RAVAGER("Ravager", 3),
    BRAWLER("Brawler", 4),
    SHIFTER("Shifter", 5),
    DEFILER("Defiler", 6),
    TORCHER("Torcher", 7);

    private final String npcName;
    private final int priority;
}
