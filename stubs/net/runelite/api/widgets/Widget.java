// Stand-in for the game client: an open widget and its text.
package net.runelite.api.widgets;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class Widget {

    private String text;
}
