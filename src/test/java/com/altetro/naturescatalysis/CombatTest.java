/*
 * Checks, in a game started fresh for each test, what a natural weapon's pieces do in a fight.
 * Each test arms the player with a weapon built through the crafting station, spawns zombies along
 * the x axis and swings at them. It then reads health, effects as amplifier/duration strings,
 * motion and fire ticks, advancing game ticks wherever an effect or echo needs time. Partial
 * charge is tested by swinging again with no ticks in between, after arm's 40-tick wait has let
 * the first swing land at full charge.
 */
package com.altetro.naturescatalysis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.naturescatalysis.entity.SwordVex;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

import standin.Game;

/** The weapon's abilities scaled by the swing's charge, the effects, the echo and the sword vex. */
class CombatTest {
	/**
	 * JUnit builds a new instance for each test method by default, so each test gets a newly
	 * started game and player.
	 */
	private final Player player = Games.start("fabric");

	@Test
	void chargeScalesDamageAndAbilities() {
		arm("wooden_handle", "bat_wing_sword_blade", null);
		Mob full = zombie(2), quick = zombie(-2);
		player.setHealth(10);
		player.attack(full);
		// A full-charge hit takes 4 from the 20-health zombie and raises the player's health by 1.
		assertEquals(16, full.getHealth(), 1e-4);
		assertEquals(11, player.getHealth(), 1e-4);
		player.attack(quick);
		// The second swing comes with no ticks in between. Its damage follows 0.2 + 0.8·c² of the
		// full 4, while the health gain follows c itself. With c = 0.0375 the zombie ends near
		// 19.1955 and the player at 11.0375.
		float c = 0.0375f;
		assertEquals(20 - 4 * (0.2f + 0.8f * c * c), quick.getHealth(), 1e-4);
		assertEquals(11 + c, player.getHealth(), 1e-4);
	}

	@Test
	void gripsWitherOrMark() {
		arm("wooden_handle", "guardian_hammer_head", "wither_rose_grip");
		Mob a = zombie(2), b = zombie(-2);
		player.attack(a);
		// The wither rose grip gives Wither at amplifier 1 for 120 ticks and no mark. The elder
		// guardian grip below gives the mark at amplifier 0 for 47 ticks and no Wither.
		assertEquals("1/120", effectOf(a, MobEffects.WITHER));
		assertEquals("-", effectOf(a, modEffect(NaturesCatalysis.MAGICAL_REFLECTION)));
		arm("wooden_handle", "guardian_hammer_head", "elder_guardian_grip");
		player.attack(b);
		assertEquals("0/47", effectOf(b, modEffect(NaturesCatalysis.MAGICAL_REFLECTION)));
		assertEquals("-", effectOf(b, MobEffects.WITHER));
	}

	@Test
	void topsPoisonBounceLaunchAndSummon() {
		arm("wooden_handle", "cave_spider_hammer_head", null);
		Mob a = zombie(2);
		player.attack(a);
		assertEquals("2/120", effectOf(a, MobEffects.POISON));

		arm("wooden_handle", "guardian_hammer_head", null);
		Mob b = zombie(-2);
		player.attack(b);
		assertEquals("0/45", effectOf(b, modEffect(NaturesCatalysis.BOUNCY)));
		// After 25 ticks, the next 15 are sampled for the zombie's highest y, all within Bouncy's
		// 45 ticks. A peak above 0 shows the zombie left the ground.
		Game.tick(25);
		double top = 0;
		for (int i = 0; i < 15; i++, Game.tick(1))
			top = Math.max(top, b.getY());
		assertTrue(top > 0, "hops once landed");

		arm("wooden_handle", "iron_golem_hammer_head", null);
		Mob c = zombie(4);
		player.attack(c);
		// The iron golem head sets the target's upward velocity to exactly 0.7 on the hit.
		assertEquals(0.7, c.getDeltaMovement().y(), 1e-6);

		arm("wooden_handle", "vex_wing_sword_blade", null);
		Mob d = zombie(6);
		player.attack(d);
		SwordVex v = vex(d);
		// For a target at (6, 0, 0) the vex appears at (5, 3.5, -1), holding an iron sword.
		assertArrayEquals(new double[] { 5, 3.5, -1 }, new double[] { v.getX(), v.getY(), v.getZ() });
		assertEquals(Items.IRON_SWORD, v.getMainHandItem().getItem());
	}

	@Test
	void handlesResonateAndSetFire() {
		arm("amethyst_handle", "bat_wing_sword_blade", null);
		Mob a = zombie(2), b = zombie(3);
		player.attack(a);
		// With this handle a full hit takes 5 from a. The zombie b, one block beyond a, takes 5
		// scaled by the charge curve with c = 4.5 / (20 / 1.5) = 0.3375, which is about 1.456,
		// leaving it near 18.544.
		float c = 4.5f / (20 / 1.5f);
		assertEquals(15, a.getHealth(), 1e-4);
		assertEquals(20 - 5 * (0.2f + 0.8f * c * c), b.getHealth(), 1e-4);

		arm("blaze_handle", "bat_wing_sword_blade", null);
		Mob d = zombie(-2);
		player.attack(d);
		// The blaze handle adds Super Hot at amplifier 0 for 160 ticks and leaves the target with
		// 290 fire ticks.
		assertEquals("0/160", effectOf(d, modEffect(NaturesCatalysis.SUPER_HOT)));
		assertEquals(290, d.getRemainingFireTicks());
	}

	@Test
	void echoLandsLaterUnlessMarkedAgainOrDead() {
		arm("wooden_handle", "bat_wing_sword_blade", "elder_guardian_grip");
		player.setHealth(5);
		Mob a = zombie(2), b = zombie(-2), c = zombie(6);
		player.attack(a);
		// The player starts at 5 and reaches 6 from the hit. The echo lands exactly 50 ticks after
		// the hit: at tick 49 a is untouched, and at tick 50 it loses 2.6 while the player gains
		// 0.75, reaching 6.75. By then the 47-tick mark from that same hit has run out.
		Game.tick(49);
		assertEquals(16, a.getHealth(), 1e-4);
		Game.tick(1);
		assertEquals(16 - 2.6f, a.getHealth(), 1e-4);
		assertEquals(6.75f, player.getHealth(), 1e-4);
		assertEquals("-", effectOf(a, modEffect(NaturesCatalysis.MAGICAL_REFLECTION)));

		// This second hit on b, 30 ticks after the first, renews the mark. The mark is still on b
		// when the first echo falls due 20 ticks later, so that echo is lost. As a result b stays
		// at 12 (two hits of 4) and the player at 8.75 (6.75 + 1 + 1). The second hit's own echo
		// lands 50 ticks after it.
		player.attack(b);
		Game.tick(30);
		player.attack(b);
		Game.tick(20);
		assertEquals(12, b.getHealth(), 1e-4);
		assertEquals(8.75f, player.getHealth(), 1e-4);
		Game.tick(30);
		assertEquals(12 - 2.6f, b.getHealth(), 1e-4);

		// The player is at 9.5 after b's echo and at 10.5 after hitting c. Killing c two ticks
		// before its echo is due leaves the player at 10.5, so the echo on a dead target neither
		// lands nor heals.
		player.attack(c);
		Game.tick(48);
		c.hurtServer(Game.level(), player.damageSources().playerAttack(player), 100);
		Game.tick(2);
		assertEquals(10.5f, player.getHealth(), 1e-4);
	}

	@Test
	void resonanceSparesTargetAndAlliesAndDoesNotRecurse() {
		arm("amethyst_handle", "bat_wing_sword_blade", null);
		// Probe reports itself allied to any entity when its flag is set, and it counts every
		// hurtServer call. A single hit on target shows resonance neither struck it again nor set
		// off a further resonance. The ally is spared, the zombie 2.5 blocks from the target is
		// hurt, and the one 4.5 blocks away is not.
		Probe target = new Probe(2, false), ally = new Probe(3, true);
		Mob near = zombie(4.5), far = zombie(6.5);
		player.attack(target);
		assertEquals(1, target.hits);
		assertEquals(0, ally.hits);
		assertTrue(near.getHealth() < 20);
		assertEquals(20, far.getHealth());
	}

	@Test
	void superHotTakesMoreFireAndSetsTheCooldown() {
		arm("blaze_handle", "bat_wing_sword_blade", null);
		Mob a = zombie(2), plain = zombie(-2);
		player.attack(a);
		// The plain zombie gets the same 290 fire ticks without Super Hot, to serve as a baseline.
		plain.setRemainingFireTicks(290);
		Game.tick(11);
		// Over 11 ticks the Super Hot target loses 21 fire ticks against the plain zombie's 11,
		// and its damage cooldown reads 14 against 19. A second blaze hit then leaves its fire at
		// 269 rather than renewing it to 290.
		assertEquals(269, a.getRemainingFireTicks());
		assertEquals(14, a.damageCooldownTime);
		assertEquals(279, plain.getRemainingFireTicks());
		assertEquals(19, plain.damageCooldownTime);
		player.attack(a);
		assertEquals(269, a.getRemainingFireTicks());
	}

	@Test
	void vexWeaknessByChargeLifetimeAndTargetDeath() {
		arm("wooden_handle", "vex_wing_sword_blade", null);
		Mob full = zombie(3), mid = zombie(13), low = zombie(23), none = zombie(33);
		// The charge at the moment of summoning sets the vex's Weakness. After arm's 40 ticks
		// there is none. Ten ticks after a swing it is amplifier 0, and five ticks after a swing
		// it is amplifier 1, both for 60 ticks. A swing with no ticks in between summons no vex at
		// all.
		assertEquals("-", summon(full));
		Game.tick(10);
		assertEquals("0/60", summon(mid));
		Game.tick(5);
		assertEquals("1/60", summon(low));
		assertEquals("no vex", summon(none));

		SwordVex v = vex(full), m = vex(mid);
		mid.hurtServer(Game.level(), player.damageSources().playerAttack(player), 100);
		// Killing mid removes its vex on the next tick.
		Game.tick(1);
		assertTrue(m.isRemoved());
		// The full-charge vex was summoned 16 ticks earlier. It is still present 179 ticks after
		// summoning and gone at 180.
		Game.tick(163);
		assertFalse(v.isRemoved());
		Game.tick(1);
		assertTrue(v.isRemoved());
		assertTrue(full.getHealth() < 17, "the vex struck");
	}

	/**
	 * Builds the weapon through the station at (9, 0, 9), puts it in the main hand, then waits 40
	 * ticks before the next swing.
	 */
	private void arm(String handle, String top, String grip) {
		player.setItemSlot(EquipmentSlot.MAINHAND, Games.build(player, handle, top, grip));
		Game.tick(40);
	}

	private String summon(Mob target) {
		player.attack(target);
		SwordVex v = vex(target);
		// Returns "no vex" when no sword vex targets the mob; otherwise returns that vex's
		// Weakness as amplifier/duration, or "-".
		return v == null ? "no vex" : effectOf(v, MobEffects.WEAKNESS);
	}

	private static Mob zombie(double x) {
		return Games.summon(x, 0, 0);
	}

	/**
	 * Returns the first SwordVex in the level whose target is that mob, or null if there is none.
	 */
	private static SwordVex vex(Mob target) {
		return Game.level().getAllEntities().stream().filter(e -> e instanceof SwordVex v && v.getTarget() == target)
			.map(SwordVex.class::cast).findFirst().orElse(null);
	}

	private static Holder<MobEffect> modEffect(Supplier<MobEffect> effect) {
		return NaturesCatalysis.effect(effect);
	}

	private static String effectOf(LivingEntity e, Holder<MobEffect> effect) {
		var i = e.getEffect(effect);
		// Returns "-" when the effect is absent, and otherwise "amplifier/duration", the form the
		// assertions compare.
		return i == null ? "-" : i.getAmplifier() + "/" + i.getDuration();
	}

	private static class Probe extends Mob {
		final boolean ally;
		int hits;

		Probe(double x, boolean ally) {
			super(EntityType.ZOMBIE, Game.level());
			this.ally = ally;
			setPos(x, 0, 0);
			Game.level().addFreshEntity(this);
		}

		@Override
		public boolean isAlliedTo(Entity other) {
			return ally;
		}

		@Override
		public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
			hits++;
			return super.hurtServer(level, source, amount);
		}
	}
}
