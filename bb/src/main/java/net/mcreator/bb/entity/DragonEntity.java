/*
 * A 500-health monster that hunts players, with its attack, spawn and walk state held in synced
 * entity data so that clients can choose animations from it. Each base tick runs the walk-cycle
 * procedure, a player touching it runs the collide procedure and death runs the death procedure,
 * each handed this entity. On the client, tick turns six condition procedures into the running
 * state of six AnimationState objects, which the renderer reads.
 */
package net.mcreator.bb.entity;

import net.mcreator.bb.procedures.DragonEntityDiesProcedure;
import net.mcreator.bb.procedures.DragonPlayerCollidesWithThisEntityProcedure;
import net.mcreator.bb.procedures.GodzillabreathProcedure;
import net.mcreator.bb.procedures.GroundbreathProcedure;
import net.mcreator.bb.procedures.IdelProcedure;
import net.mcreator.bb.procedures.SlideProcedure;
import net.mcreator.bb.procedures.SpawnProcedure;
import net.mcreator.bb.procedures.StompProcedure;
import net.mcreator.bb.procedures.WalkcycleProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DragonEntity extends Monster {
	/**
	 * Synced flags: a value set on the server reaches every client tracking the dragon, where the
	 * condition procedures in tick read it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_walk = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shouldwalk = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_allowanimation = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_isattacking = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_SHOULSGLOW = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_spawning = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_tailwhip = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Which attack is running, 0 for none; in the client test, types 1 to 4 start animation states
	 * 1 to 4 in turn.
	 */
	public static final EntityDataAccessor<Integer> DATA_attacktype = SynchedEntityData.defineId(DragonEntity.class, EntityDataSerializers.INT);
	/**
	 * One state per animation, numbered as in tick: 1 stomp, 2 slide, 3 ground breath, 4 Godzilla
	 * breath, 5 spawn, 6 Idel.
	 */
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();

	public DragonEntity(EntityType<DragonEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Resting values, the same the procedures' resets write back.
	 */
	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The entries of the parent classes must be defined as well, or reading them later fails.
		super.defineSynchedData(builder);
		builder.define(DATA_walk, false);
		builder.define(DATA_shouldwalk, true);
		builder.define(DATA_allowanimation, true);
		builder.define(DATA_isattacking, false);
		builder.define(DATA_SHOULSGLOW, false);
		builder.define(DATA_spawning, false);
		builder.define(DATA_tailwhip, false);
		builder.define(DATA_attacktype, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Highest target priority: the nearest player, chosen even without line of sight because
		// the first false turns that check off.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// Chases at 1.2 times movement speed; with false it does not keep following a target it
		// can no longer see once its path is done.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		// Turns on whatever hurt it, ranked below the player search.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
	}

	@Override
	public void die(DamageSource source) {
		// Vanilla death handling runs first; source.getEntity() is null for damage with no entity
		// behind it, such as a fall.
		super.die(source);
		DragonEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, source.getEntity());
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on client and server alike, so the walk-cycle procedure runs on both sides
		// every tick the dragon ticks.
		WalkcycleProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void playerTouch(Player sourceentity) {
		super.playerTouch(sourceentity);
		// Called on each tick that a player overlaps the dragon, so one long contact runs the
		// procedure many times.
		DragonPlayerCollidesWithThisEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
	}

	/**
	 * On the client each animation state runs while its condition procedure holds, in the order the
	 * renderer applies them.
	 */
	@Override
	public void tick() {
		super.tick();
		// The states change only on the client; on the server they never start.
		if (this.level().isClientSide()) {
			// animateWhen starts a state at tickCount when its condition turns true, keeps the
			// original start tick while it stays true, and stops it when it turns false.
			this.animationState1.animateWhen(StompProcedure.execute(this), this.tickCount);
			this.animationState2.animateWhen(SlideProcedure.execute(this), this.tickCount);
			this.animationState3.animateWhen(GroundbreathProcedure.execute(this), this.tickCount);
			this.animationState4.animateWhen(GodzillabreathProcedure.execute(this), this.tickCount);
			this.animationState5.animateWhen(SpawnProcedure.execute(this), this.tickCount);
			this.animationState6.animateWhen(IdelProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.createMonsterAttributes();
		// With the melee goal's 1.2 modifier, chasing speed is 0.3 × 1.2 = 0.36.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 500 health, set here with armor 0 and 3 damage per melee hit.
		builder = builder.add(Attributes.MAX_HEALTH, 500);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		// The far attack needs a target at least 45 blocks away, so the follow range reaches past it.
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}
}
