// Stand-in for Minecraft's TranslatableComponent: the loaded lang file's text for a key, or the key.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record TranslatableComponent(String key) implements Component {
	public static final Map<String, String> LANG = new HashMap<>();

	@Override
	public String getString() {
		return LANG.getOrDefault(key, key);
	}
}
