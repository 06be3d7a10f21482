// Stand-in for the game client: where an overlay stands.
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
    TOP_LEFT
}
