package com.altetro.naturescatalysis.item;

import com.altetro.naturescatalysis.NaturesCatalysis;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * A sharp pair of scissors that fights like a sword.
 */
public class SharpScissorsItem extends Item {

	public static final int DAMAGE = 3;
	public static final float ATTACK_SPEED = -2.9f;

	public SharpScissorsItem(Properties properties) {
		// The uses and damage bonus go to the tool material, while DAMAGE and ATTACK_SPEED become
		// the sword's attack modifiers.
		super(properties.sword(NaturesCatalysis.material(NaturesCatalysis.SCISSORS_USES, NaturesCatalysis.SCISSORS_DAMAGE_BONUS),
				DAMAGE, ATTACK_SPEED));
	}

	// --- lore -------------------------------------------------------------

	private void addLines(Consumer<Component> tooltip) {
		// These keys are built from the description id, so each registered item needs its own
		// ".tooltip.kill" and ".tooltip.drop" translations.
		tooltip.accept(Component.translatable(getDescriptionId() + ".tooltip.kill").withStyle(ChatFormatting.BLUE));
		tooltip.accept(Component.translatable(getDescriptionId() + ".tooltip.drop").withStyle(ChatFormatting.BLUE));
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> tooltip, TooltipFlag flag) {
		addLines(tooltip);
	}

}
