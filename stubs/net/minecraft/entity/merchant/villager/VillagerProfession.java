// Stand-in for Minecraft 1.16.5's VillagerProfession: the professions the loader posts trades for.
package net.minecraft.entity.merchant.villager;

import java.util.ArrayList;
import java.util.List;

public class VillagerProfession {
	public static final List<VillagerProfession> PROFESSIONS = new ArrayList<>();
	public static final VillagerProfession field_221155_e = new VillagerProfession("cleric");
	public static final VillagerProfession field_221164_n = new VillagerProfession("toolsmith");
	private final String name;

	public VillagerProfession(String name) {
		this.name = name;
		PROFESSIONS.add(this);
	}

	@Override
	public String toString() {
		return name;
	}
}
