/*
 * Takes over item rendering for the natural weapon: instead of the stack's own model it draws each
 * piece named in its tag, handle then top then grip, with the same pose and buffers, then cancels
 * the normal render. Each name becomes the id natures_catalysis:craftpiece_<name>, lowercased with
 * Locale.ENGLISH so the lookup does not depend on the default locale. Any other item passes
 * through to the normal render.
 */
package com.altetro.naturescatalysis.mixins;

import com.altetro.naturescatalysis.init.NaturesCatalysisModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemRenderer.class)
public abstract class AltetroItemRendererMixin {
	@Inject(method = "render", at = @At("HEAD"), cancellable = true)
	public void render(ItemStack itemstack, ItemDisplayContext itemDisplayContext, boolean someBoolean,
			PoseStack poseStack, MultiBufferSource bufferSource, int someInt1, int someInt2, BakedModel bakedModel,
			CallbackInfo ci) {
		if (itemstack.m_41720_() == NaturesCatalysisModItems.NATURAL_WEAPON.get()) {
			// Pairs with the m_85849_ call before cancelling, so the GUI offset applied below is
			// bracketed by the two calls.
			poseStack.m_85836_();
			if (itemDisplayContext == ItemDisplayContext.GUI){
				// Only in the GUI context does m_85837_ get a y of -0.075; other display contexts
				// draw the pieces without it.
				poseStack.m_85837_(0.0, -0.075, 0.);
			}

			// An empty tag string skips that piece, so a weapon built without a grip draws only
			// handle and top; the display context's ordinal is passed as the last int to each
			// piece's render call.
			if (!itemstack.m_41784_().m_128461_("piece_handle").isEmpty()) {
				((ItemRenderer) (Object) this)
						.m_269128_(
								new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(
										new ResourceLocation("natures_catalysis:craftpiece_" + itemstack.m_41784_().m_128461_("piece_handle").toLowerCase(Locale.ENGLISH)))),
								itemDisplayContext, someInt1, someInt2, poseStack, bufferSource, null,
								(int)itemDisplayContext.ordinal());
			}	

			if (!itemstack.m_41784_().m_128461_("piece_top").isEmpty()) {
				((ItemRenderer) (Object) this).m_269128_(
						new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis:craftpiece_" + itemstack.m_41784_().m_128461_("piece_top").toLowerCase(Locale.ENGLISH)))),
						itemDisplayContext, someInt1, someInt2, poseStack, bufferSource, null,
						(int)itemDisplayContext.ordinal());
			}	

			if (!itemstack.m_41784_().m_128461_("piece_grip").isEmpty()) {
				((ItemRenderer) (Object) this).m_269128_(
						new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis:craftpiece_" + itemstack.m_41784_().m_128461_("piece_grip").toLowerCase(Locale.ENGLISH)))),
						itemDisplayContext, someInt1, someInt2, poseStack, bufferSource, null,
						(int)itemDisplayContext.ordinal());
			}		
			
			poseStack.m_85849_();
			// Cancelling at HEAD stops the normal model from being drawn, so only the piece items
			// appear.
			ci.cancel();
		}
	}

}
