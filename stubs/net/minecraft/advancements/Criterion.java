// Stand-in for Minecraft's Criterion: an unlock condition as its JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion<T>(JsonObject json) {
}
