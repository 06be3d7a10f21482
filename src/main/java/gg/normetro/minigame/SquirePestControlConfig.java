/*
 * Settings interface of the Pest Control plug-in; it declares no settings.
 */
package gg.normetro.minigame;

import net.runelite.client.config.Config;

public interface SquirePestControlConfig extends Config {
}
