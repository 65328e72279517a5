/*
 * A world-gen feature that stamps a stored structure template at the placement origin, with no
 * rotation or mirroring and with the template's entities included. The no-argument constructor
 * uses bb:fruit, and subclasses pass their own template name to the protected constructor.
 */
package net.mcreator.bb.world.features;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the template of its name at the origin, as the procedures place theirs. Fruit2Feature
 * places "bb:fruit_2" through the same code.
 */
public class FruitFeature extends Feature<NoneFeatureConfiguration> {
	private final ResourceLocation template;

	public FruitFeature() {
		this(ResourceLocation.fromNamespaceAndPath("bb", "fruit"));
	}

	protected FruitFeature(ResourceLocation template) {
		this.template = template;
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		ServerLevel _level = context.level().getLevel();
		StructureTemplate _tpl = _level.getStructureManager().getOrCreate(template);
		if (_tpl == null)
			return false;
		// The origin serves as both position and pivot; flag 2 sends the block changes to clients
		// without neighbour updates, and the result tells world generation whether placement
		// happened.
		return _tpl.placeInWorld(context.level(), context.origin(), context.origin(), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
				context.random(), 2);
	}
}
