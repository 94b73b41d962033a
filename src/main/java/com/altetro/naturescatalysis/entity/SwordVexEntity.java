/*
 * A Vex subclass with its own goals, attributes and a per-tick procedure hook. The server sends a
 * Forge spawn packet, and the client rebuilds the entity through the packet constructor, which
 * NaturesCatalysisModEntities sets as the custom client factory. The inner goal charges at the
 * current target. It calls m_34042_ with true on start, and with false on stop or on contact.
 */
package com.altetro.naturescatalysis.entity;

import com.altetro.naturescatalysis.init.NaturesCatalysisModEntities;
import com.altetro.naturescatalysis.procedures.SwordVexOnEntityTickUpdateProcedure;

import java.util.EnumSet;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SwordVexEntity extends Vex {
	/**
	 * The packet contents go unread and the type always comes from SWORD_VEX, so that entry must
	 * already be registered.
	 */
	public SwordVexEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NaturesCatalysisModEntities.SWORD_VEX.get(), world);
	}

	public SwordVexEntity(EntityType<SwordVexEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		// Assigned after super(...) so this zero replaces whatever the Vex constructor set.
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Super is not called, so only these two goals are added; a lower number means higher priority
	 * in the goal selector.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(4, new SwordVexEntityChargeAttackGoal());
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Super runs first, so the procedure sees state after this tick's parent update.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		SwordVexOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	// Other entities do not push this one
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	/**
	 * A non-static inner class that reads the enclosing vex's target, move control and random
	 * source directly; claiming only MOVE lets goals with other flags run alongside it.
	 */
	class SwordVexEntityChargeAttackGoal extends Goal {
		public SwordVexEntityChargeAttackGoal() {
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Starts only when four things hold: a live target, no pending m_24995_ on the move
		 * control, a roll of 0 from f_19796_, and an m_20280_ to the target above 4.0.
		 */
		@Override
		public boolean m_8036_() {
			LivingEntity livingentity = SwordVexEntity.this.m_5448_();
			if (livingentity != null && livingentity.m_6084_() && !SwordVexEntity.this.m_21566_().m_24995_() && SwordVexEntity.this.f_19796_.m_188503_(m_186073_(7)) == 0) {
				return SwordVexEntity.this.m_20280_(livingentity) > 4.0D;
			} else {
				return false;
			}
		}

		/**
		 * A null or dead target, or m_24995_ or m_34028_ turning false, ends the charge and leads
		 * to m_8041_.
		 */
		@Override
		public boolean m_8045_() {
			return SwordVexEntity.this.m_21566_().m_24995_() && SwordVexEntity.this.m_34028_() && SwordVexEntity.this.m_5448_() != null && SwordVexEntity.this.m_5448_().m_6084_();
		}

		@Override
		public void m_8056_() {
			LivingEntity livingentity = SwordVexEntity.this.m_5448_();
			if (livingentity != null) {
				Vec3 vec3 = livingentity.m_146892_();
				SwordVexEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
			}

			SwordVexEntity.this.m_34042_(true);
			SwordVexEntity.this.m_5496_(SoundEvents.f_12500_, 1.0F, 1.0F);
		}

		@Override
		public void m_8041_() {
			SwordVexEntity.this.m_34042_(false);
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		/**
		 * Overlapping boxes count as a hit, which calls m_7327_ and then m_34042_(false).
		 * Otherwise the aim is refreshed only within 9.0, at a point 0.75 below the m_146892_
		 * point. For example, an m_20280_ of 6.25 re-aims, while 16.0 keeps the old destination.
		 */
		@Override
		public void m_8037_() {
			LivingEntity livingentity = SwordVexEntity.this.m_5448_();
			if (livingentity != null) {
				if (SwordVexEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					SwordVexEntity.this.m_7327_(livingentity);
					SwordVexEntity.this.m_34042_(false);
				} else {
					double d0 = SwordVexEntity.this.m_20280_(livingentity);
					if (d0 < 9.0D) {
						Vec3 vec3 = livingentity.m_146892_();
						SwordVexEntity.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_ - 0.75D, vec3.f_82481_, 1.0D);
					}
				}
			}
		}
	}

	// This entity does not push others
	@Override
	protected void m_6138_() {

	}

	public static void init() {
	}

	/**
	 * Read by NaturesCatalysisModEntities.registerAttributes, which builds it with m_22265_; it
	 * starts from Mob.m_21552_() and adds six values.
	 */
	public static AttributeSupplier.Builder m_34040_() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, (double) 0.25f);
		builder = builder.m_22268_(Attributes.f_22280_, (double) 0.25f);
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 2);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 16);
		return builder;
	}
}
