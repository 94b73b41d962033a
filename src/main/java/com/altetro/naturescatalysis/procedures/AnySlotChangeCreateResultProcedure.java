/*
 * Recomputes the output slot of the player's open menu from its input slots. The menu is read only
 * when f_36096_ is a Supplier whose value is a Map of index to Slot; index 0 holds the handle, 1
 * the top, 2 the grip and 3 the result. When the inputs are valid it builds a natural weapon whose
 * tag holds the piece names and their summed durability, and writes it to slot 3 unless slot 3
 * already carries the same pieces. Otherwise a non-empty slot 3 is cleared, and each write is
 * followed by the menu's m_38946_ call.
 */
package com.altetro.naturescatalysis.procedures;

import com.altetro.naturescatalysis.NaturalPieceItem;
import com.altetro.naturescatalysis.init.NaturesCatalysisModItems;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class AnySlotChangeCreateResultProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sum of the durability fields of the pieces, stored in the result's tag under
		// "durability".
		double maxDurability = 0;
		// Any slot read below falls back to ItemStack.f_41583_ when the entity is not a Player or
		// the menu is not a Supplier of a Map.
		ItemStack itemInTop = ItemStack.f_41583_;
		ItemStack resultItem = ItemStack.f_41583_;
		ItemStack itemInHandle = ItemStack.f_41583_;
		ItemStack itemInGrip = ItemStack.f_41583_;
		// Build the result if the handle and top slots hold tagged pieces and the grip
		// slot holds a grip piece or is empty, else clear the result
		if ((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _slots0
				&& _slots0.get() instanceof Map _slt0 ? ((Slot) _slt0.get((int) 0)).m_7993_() : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("natures_catalysis:naturalpiecehandle")))
						&& (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _slots1
								&& _slots1.get() instanceof Map _slt1 ? ((Slot) _slt1.get((int) 1)).m_7993_()
										: ItemStack.f_41583_)
												.m_204117_(ItemTags.create(
														new ResourceLocation("natures_catalysis:naturalpiecetop")))
						&& ((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _slots2
								&& _slots2.get() instanceof Map _slt2 ? ((Slot) _slt2.get((int) 2)).m_7993_()
										: ItemStack.f_41583_)
												.m_204117_(ItemTags.create(
														new ResourceLocation("natures_catalysis:naturalpiecegrip")))
								|| (entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _slots3
										&& _slots3.get() instanceof Map _slt3 ? ((Slot) _slt3.get((int) 2)).m_7993_()
												: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_
														.m_41720_())) {
			// A new stack is built on every call, and maxDurability is reset before the pieces are
			// summed.
			resultItem = new ItemStack(NaturesCatalysisModItems.NATURAL_WEAPON.get());
			maxDurability = 0.0;
			// Piece names are the registry ids with the "natures_catalysis:" prefix removed, e.g.
			// natures_catalysis:x_handle becomes "x_handle"; an id from another namespace is kept
			// whole.
			resultItem.m_41784_()
					.m_128359_("piece_handle",
							ForgeRegistries.ITEMS
									.getKey((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _slots4
											&& _slots4.get() instanceof Map _slt4 ? ((Slot) _slt4.get((int) 0))
													.m_7993_() : ItemStack.f_41583_).m_41720_())
							.toString().replace("natures_catalysis:", ""));
			resultItem.m_41784_()
					.m_128359_("piece_top",
							ForgeRegistries.ITEMS
									.getKey((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _slots5
											&& _slots5.get() instanceof Map _slt5 ? ((Slot) _slt5.get((int) 1))
													.m_7993_() : ItemStack.f_41583_).m_41720_())
							.toString().replace("natures_catalysis:", ""));
			// piece_grip is written only when the grip slot's item id is not minecraft:air, so an
			// empty grip leaves that key unset.
			if (!ForgeRegistries.ITEMS
					.getKey((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _slots6
							&& _slots6.get() instanceof Map _slt6 ? ((Slot) _slt6.get((int) 2))
									.m_7993_() : ItemStack.f_41583_).m_41720_())
					.toString().equals("minecraft:air")) {
				resultItem.m_41784_()
						.m_128359_("piece_grip",
								ForgeRegistries.ITEMS
										.getKey(
												(entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier _slots7
														&& _slots7.get() instanceof Map _slt7
																? ((Slot) _slt7.get((int) 2)).m_7993_()
																: ItemStack.f_41583_).m_41720_())
								.toString().replace("natures_catalysis:", ""));
			}
			// Durability comes from the craftpiece_ item each name maps back to, not from the
			// slot's item; e.g. "x_handle" looks up natures_catalysis:craftpiece_x_handle.
			itemInHandle = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(
					("natures_catalysis:craftpiece_" + resultItem.m_41784_().m_128461_("piece_handle"))
							.toLowerCase(Locale.ENGLISH))));
			itemInTop = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(
					("natures_catalysis:craftpiece_" + resultItem.m_41784_().m_128461_("piece_top"))
							.toLowerCase(Locale.ENGLISH))));
			// Same air check as above; with an empty grip itemInGrip stays ItemStack.f_41583_ and
			// adds nothing to the sum.
			if (!ForgeRegistries.ITEMS.getKey((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _slots3
					&& _slots3.get() instanceof Map _slt3 ? ((Slot) _slt3.get((int) 2))
							.m_7993_() : ItemStack.f_41583_).m_41720_()).toString().equals("minecraft:air")) {
				itemInGrip = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(
						("natures_catalysis:craftpiece_" + resultItem.m_41784_().m_128461_("piece_grip"))
								.toLowerCase(Locale.ENGLISH))));
			}
			// Only NaturalPieceItem instances contribute; e.g. pieces with durability 100, 50 and
			// 120 store 270.0.
			if ((itemInHandle.m_41720_()) instanceof NaturalPieceItem _getTag) {
				maxDurability = (maxDurability + (double) _getTag.durability);
			}
			if ((itemInTop.m_41720_()) instanceof NaturalPieceItem _getTag) {
				maxDurability = (maxDurability + (double) _getTag.durability);
			}
			if ((itemInGrip.m_41720_()) instanceof NaturalPieceItem _getTag) {
				maxDurability = (maxDurability + (double) _getTag.durability);
			}
			resultItem.m_41784_().m_128347_("durability", maxDurability);
			// Slot 3 is rewritten only when its tag differs from the new result in at least one of
			// the three piece strings, so an unchanged set of inputs leaves the existing result
			// stack in place.
			if (!(resultItem.m_41784_().m_128461_("piece_handle")
					.equals((entity instanceof Player _plr8 && _plr8.f_36096_ instanceof Supplier _slots8
							&& _slots8.get() instanceof Map _slt8 ? ((Slot) _slt8.get((int) 3))
									.m_7993_() : ItemStack.f_41583_).m_41784_().m_128461_("piece_handle"))
					&& resultItem.m_41784_().m_128461_("piece_top")
							.equals((entity instanceof Player _plr9 && _plr9.f_36096_ instanceof Supplier _slots9
									&& _slots9.get() instanceof Map _slt9 ? ((Slot) _slt9.get((int) 3))
											.m_7993_() : ItemStack.f_41583_).m_41784_().m_128461_("piece_top"))
					&& resultItem.m_41784_().m_128461_("piece_grip")
							.equals((entity instanceof Player _plr10 && _plr10.f_36096_ instanceof Supplier _slots10
									&& _slots10.get() instanceof Map _slt10 ? ((Slot) _slt10.get((int) 3))
											.m_7993_() : ItemStack.f_41583_).m_41784_().m_128461_("piece_grip")))
					&& entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = resultItem;
					// The count is set to 1 before the stack is placed in slot 3.
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plr11 && _plr11.f_36096_ instanceof Supplier _slots11
				&& _slots11.get() instanceof Map _slt11 ? ((Slot) _slt11.get((int) 3))
						.m_7993_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			// Reached for invalid inputs; slot 3 is cleared only when its item differs from the
			// empty stack's item, so an already-empty result is not written again.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
