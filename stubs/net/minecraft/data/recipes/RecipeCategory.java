// Stand-in for Minecraft's RecipeCategory: the recipe book category.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	MISC
}
