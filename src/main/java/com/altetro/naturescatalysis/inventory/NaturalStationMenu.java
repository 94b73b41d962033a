package com.altetro.naturescatalysis.inventory;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.item.NaturalPieceItem;
import com.altetro.naturescatalysis.item.NaturalPieceItem.Part;
import com.altetro.naturescatalysis.item.NaturalWeaponItem;

import java.util.HashMap;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Natural Station menu: slot 0 takes the handle, 1 the top, 2 the grip,
 * and 3 holds the assembled weapon; the player's inventory follows.
 */
public class NaturalStationMenu extends AbstractContainerMenu {
	/** Screen state shared by the menu and its screen. */
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public final Level world;
	public final int x, y, z;
	public final Player entity;

	private final Container pieces;
	private final SimpleContainer result = new SimpleContainer(1);

	/** The menu type's constructor: a station of its own, at the origin. */
	public NaturalStationMenu(int id, Inventory inventory) {
		// Without a station, the pieces are held only by this menu and the coordinates read 0, 0,
		// 0.
		this(id, inventory, new SimpleContainer(3), BlockPos.ZERO);
	}

	public NaturalStationMenu(int id, Inventory inventory, Container pieces, BlockPos pos) {
		super(NaturesCatalysis.NATURAL_STATION.get(), id);
		this.entity = inventory.player;
		this.world = entity.level();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.pieces = pieces;

		// Indices 0 to 3 are the station's slots and the player's inventory starts at 4;
		// Games.build clicks by these indices.
		addSlot(new PieceSlot(0, 26, 35));
		addSlot(new PieceSlot(1, 62, 35));
		addSlot(new PieceSlot(2, 44, 53));
		// Nothing can be placed here; only slotsChanged fills it.
		addSlot(new Slot(result, 0, 134, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public void onTake(Player player, ItemStack stack) {
				// Taking the weapon uses up one of each input.
				for (int i = 0; i < 3; i++)
					pieces.removeItem(i, 1);
				// The result is rebuilt from what is left, so it empties as soon as a needed piece
				// runs out. The pieces are used before the parent's onTake runs.
				slotsChanged(pieces);
				super.onTake(player, stack);
			}
		});

		// Main inventory: container slots 9 to 35, 18 pixels apart from y 84; e.g. row 1, column 2
		// is slot 20 at 44, 102.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				addSlot(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// Hotbar: container slots 0 to 8 along y 142.
		for (int col = 0; col < 9; col++)
			addSlot(new Slot(inventory, col, 8 + col * 18, 142));

		// Builds the result for pieces already in the station when the menu opens.
		slotsChanged(pieces);
	}

	/** An input slot that rebuilds the result whenever its piece changes. */
	private class PieceSlot extends Slot {
		PieceSlot(int index, int x, int y) {
			super(pieces, index, x, y);
		}

		@Override
		public void setChanged() {
			super.setChanged();
			// Any change to an input slot rebuilds the result at once.
			slotsChanged(pieces);
		}
	}

	/** The weapon that the inputs build: a handle, a top, and a grip or nothing; else empty. */
	@Override
	public void slotsChanged(Container container) {
		// The argument is not read; the result always comes from the pieces container.
		ItemStack handle = pieces.getItem(0), top = pieces.getItem(1), grip = pieces.getItem(2);
		// An empty grip slot builds a weapon without a grip, but anything other than a grip in it
		// leaves the result empty.
		boolean fits = is(handle, part -> part == Part.HANDLE) && is(top, Part::isTop)
			&& (grip.isEmpty() || is(grip, part -> part == Part.GRIP));
		result.setItem(0, fits
			? NaturalWeaponItem.assemble(piece(handle), piece(top), grip.isEmpty() ? null : piece(grip))
			: ItemStack.EMPTY);
	}

	/**
	 * False for an empty stack and for any item that is not a piece.
	 */
	private static boolean is(ItemStack stack, Predicate<Part> part) {
		return stack.getItem() instanceof NaturalPieceItem piece && part.test(piece.part);
	}

	private static NaturalPieceItem piece(ItemStack stack) {
		// Only called after is() has matched the stack, so the cast holds.
		return (NaturalPieceItem) stack.getItem();
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Shift-clicking moves nothing, in any slot.
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu stays open whatever the player's distance from the station.
		return true;
	}
}
