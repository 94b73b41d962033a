// Stand-in for the game's Player: the inventory, menus, and the melee attack with its charge.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	private int containerCounter;
	private ItemStack lastItemInMainHand = ItemStack.EMPTY;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.ATTACK_SPEED)
			.add(Attributes.ATTACK_KNOCKBACK).add(Attributes.LUCK).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	public String getScoreboardName() { return name; }
	public Inventory getInventory() { return inventory; }

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		// Every slot but MAINHAND, armor slots included, reads the off hand in this stub, where
		// the game keeps armor apart.
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : inventory.offhand;
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
		else inventory.offhand = stack;
	}

	// --- attacking ---

	/** Ticks between full-strength swings, from the attack speed. */
	public float getCurrentItemAttackStrengthDelay() {
		return (float) (1.0 / getAttributeValue(Attributes.ATTACK_SPEED) * 20.0);
	}

	/** How charged the swing is, from 0 to 1. */
	public float getAttackStrengthScale(float partialTick) {
		return Mth.clamp((attackStrengthTicker + partialTick) / getCurrentItemAttackStrengthDelay(), 0, 1);
	}

	public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }

	/** A melee hit: damage scaled by the charge, knockback, the item's hurtEnemy and a durability cost. */
	public void attack(Entity target) {
		float scale = getAttackStrengthScale(0.5f);
		// Unlike the game, there are no critical hits, sweeps, sprint knockback or enchantment
		// bonuses.
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE) * (0.2f + scale * scale * 0.8f);
		System.out.printf("[attack] %s hits %s at charge %.2f%n", describe(), target.describe(), scale);
		ItemStack weapon = getMainHandItem();
		if (level() instanceof ServerLevel server && target.hurtServer(server, damageSources().playerAttack(this), damage)
				&& target instanceof LivingEntity victim) {
			float knockback = (float) getAttributeValue(Attributes.ATTACK_KNOCKBACK);
			if (knockback > 0) {
				double yaw = Math.toRadians(getYRot());
				victim.knockback(knockback * 0.5, Math.sin(yaw), -Math.cos(yaw));
			}
			weapon.getItem().hurtEnemy(weapon, victim, this);
			weapon.hurtAndBreak(1, this, EquipmentSlot.MAINHAND);
		}
		resetAttackStrengthTicker();
	}

	// --- menus ---

	/** Opens the provider's menu, and on the client side its screen. */
	public void openMenu(MenuProvider provider) {
		closeContainer();
		Component title = provider.getDisplayName();
		containerMenu = provider.createMenu(++containerCounter, inventory, this);
		System.out.println("[menu] opened " + title.getString() + " (" + containerMenu.getClass().getSimpleName()
			+ ", " + containerMenu.slots.size() + " slots)");
		Minecraft.getInstance().openMenuScreen(containerMenu, inventory, title);
	}

	public void closeContainer() {
		if (containerMenu == null) return;
		containerMenu.removed(this);
		System.out.println("[menu] closed " + containerMenu.getClass().getSimpleName());
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}

	// --- ticking ---

	@Override
	public void tick() {
		ItemStack main = getMainHandItem();
		if (main.getItem() != lastItemInMainHand.getItem()) resetAttackStrengthTicker();
		lastItemInMainHand = main.copy();
		inventory.tick();
		super.tick();
	}
}
