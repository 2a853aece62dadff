// Stand-in for Forge's ForgeRegistry: values by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	@Override
	public V getValue(ResourceLocation key) {
		return values.get(key);
	}

	@Override
	public void register(ResourceLocation key, V value) {
		// A repeated key just replaces the old value here; Forge normally throws instead.
		values.put(key, value);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
