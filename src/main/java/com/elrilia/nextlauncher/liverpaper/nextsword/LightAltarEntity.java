/*
 * Applies the animation held by the base entity once per frame: an AlphaAnimation's value goes to
 * the blending attribute's opacity, and any other animation's matrix replaces the model transform.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.evrotia.livewallpaper.animation.AlphaAnimation;
import com.evrotia.livewallpaper.animation.Animation;
import com.evrotia.livewallpaper.libgdx.extend.BaseEntity;

public class LightAltarEntity extends BaseEntity {

	public LightAltarEntity(ModelInstance modelInstance, String id) {
		super(modelInstance, id);
	}

	/**
	 * Use this constructor whenever an AlphaAnimation may run, since only it sets mAttribute; the
	 * two-argument form leaves it null.
	 */
	public LightAltarEntity(ModelInstance modelInstance, String id,
			BlendingAttribute attribute) {
		super(modelInstance, id);
		mAttribute = attribute;
	}

	private BlendingAttribute mAttribute;

	public void startChargedAnimation() {
	}

	public void endChargedAnimation() {
	}

	@Override
	public void update(float delta) {
		super.update(delta);

		final Animation animation = getAnimation();
		sTransformation.clear();
		// Delta is scaled by 1000, so 0.016 becomes 16, and the result is applied only when
		// getTransformation returns true.
		if (animation != null && animation.getTransformation(delta * 1000, sTransformation)) {
			// alpha animations drive the blending opacity, others the transform
			if (animation instanceof AlphaAnimation) {
				float alpha = sTransformation.getAlpha();
				mAttribute.opacity = alpha;
			} else {
				getModelInstance().transform.set(sTransformation.getMatrix());
			}
		}
	}
}
