/*
 * Pairs each gangplank's object id with the lowest combat level allowed on it. In the tests, a
 * level-75 player crosses 25631 (minimum 70), and a level-39 player crosses none.
 */
package pestcontrol.tasks;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

// The landers' gangplanks.
@Getter
@RequiredArgsConstructor
public enum Portal {
    NOVICE(14315, 40),
    INTERMEDIATE(25631, 70),
    VETERAN(25632, 100);

    private final int objectId;
    private final int minCombatLevel;
}
