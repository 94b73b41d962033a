package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * One part of a natural weapon: a top piece ({@link Part#SWORD_TOP} or
 * {@link Part#HAMMER_TOP}), a {@link Part#HANDLE}, or a {@link Part#GRIP}.
 *
 * <p>Each piece carries its own stats and an optional ability, shown in its
 * tooltip.</p>
 */
public class NaturalPieceItem extends Item {
    public enum Part {
        HANDLE("handle"),
        SWORD_TOP("sword_top"),
        HAMMER_TOP("hammer_top"),
        GRIP("grip");

        private final String key;

        Part(String key) {
            this.key = key;
        }

        public boolean isTop() {
            // Only tops count here; echo uses this test to pick the top piece.
            return this == SWORD_TOP || this == HAMMER_TOP;
        }
    }

    public final Part part;
    public final int durability;
    public final float damage;
    public final float attackSpeed;
    public final float knockback;
    public final int luck;

    /** Ability identifier, or null. */
    public final String ability;

    /** The item whose model this piece displays, looked up lazily. */
    private final Supplier<Item> model;

    public NaturalPieceItem(Properties properties, Supplier<Item> model,
                                Part part, int durability, float damage, float attackSpeed,
                                float knockback, int luck, String ability) {
        // The stack size is always forced to 1, overriding any size given in properties.
        super(properties.stacksTo(1));
        this.model = model;

        this.part = part;
        this.durability = durability;
        this.damage = damage;
        this.attackSpeed = attackSpeed;
        this.knockback = knockback;
        this.luck = luck;
        this.ability = ability;
    }

    /** The item whose model this piece displays. */
    public Item model() {
        // The supplier is read on each call, so the model item may be registered after this piece.
        return model.get();
    }

    /**
     * This is only meaningful when ability is not null; with a null ability the translation key
     * ends in "null".
     */
    public Component abilityName() {
        return Component.translatable("ability.natures_catalysis." + ability)
                .withStyle(ChatFormatting.BLUE);
    }

    private void addLines(Consumer<Component> tooltip) {
        tooltip.accept(Component.translatable("tooltip.natures_catalysis.piece." + part.key)
                .withStyle(ChatFormatting.GREEN));

        // Integer stats are widened to float, so durability and luck go through the same path.
        stat(tooltip, "durability", durability);
        stat(tooltip, "damage", damage);
        stat(tooltip, "attack_speed", attackSpeed);
        stat(tooltip, "knockback", knockback);
        stat(tooltip, "luck", luck);

        if (ability != null) {
            tooltip.accept(abilityName());
        }
    }

    /** A stat line, unless the piece contributes nothing to it. */
    private static void stat(Consumer<Component> tooltip, String name, float value) {
        // Zero stats are hidden, so a piece lists only what it changes.
        if (value == 0) {
            return;
        }

        // Whole values print without a decimal point, so 2.0 shows as "2" and 0.5 shows as "0.5".
        // Positive values get a leading "+", while negative values keep their own "-".
        String number = value == (int) value
                ? Integer.toString((int) value)
                : Float.toString(value);
        tooltip.accept(Component.translatable("tooltip.natures_catalysis.stat." + name,
                        (value > 0 ? "+" : "") + number)
                .withStyle(ChatFormatting.BLUE));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context,
                                TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        addLines(tooltip);
    }
}
