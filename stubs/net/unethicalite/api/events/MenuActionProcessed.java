// Stand-in for the game client: posted for each menu action that the player makes.
package net.unethicalite.api.events;

import lombok.Value;

@Value
public class MenuActionProcessed {

    String action;
    String target;
}
