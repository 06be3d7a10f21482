// Stand-in for the game client: an overlay whose panel's lines go to standard output, the stand-in's screen.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import lombok.Setter;

import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel {

    protected final PanelComponent panelComponent = new PanelComponent();

    @Setter
    private OverlayPosition position;

    public Dimension render(Graphics2D graphics) {
        panelComponent.getChildren().forEach(System.out::println);
        panelComponent.getChildren().clear();
        // Returns the preferred size as set, which is null until something sets it; RuneLite
        // returns the rendered panel's size.
        return panelComponent.getPreferredSize();
    }
}
