package com.bumptech.glide;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.bumptech.glide.util.Preconditions;

/**
 * Options hold one transition. Every setter returns self() so calls chain on the concrete subclass
 * type, and CHILD must be that subclass for the casts to hold.
 */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>,
      TranscodeType>
    implements Cloneable {
  public TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

  /**
   * Object.clone makes a shallow copy, so a clone shares the current transition instance until
   * setTransition replaces it on one of them.
   */
  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  public final CHILD clone() {
    try {
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot happen while the class implements Cloneable. Wrapping it means clone need not
      // declare the checked exception.
      throw new RuntimeException(e);
    }
  }

  public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
    return transitionFactory;
  }

  /**
   * Replaces any previously set transition with the default one this object starts with.
   */
  @NonNull
  @SuppressWarnings("CheckResult")
  public final CHILD dontTransition() {
    // Uses the same value as the field initializer, so the options return to their starting state.
    return transition(NoTransition.getFactory());
  }

  /**
   * Sets the transition made by {@link ViewAnimationFactory} from the given animation resource.
   */
  @NonNull
  public final CHILD transition(int viewAnimationId) {
    return transition(new ViewAnimationFactory<>(viewAnimationId));
  }

  /**
   * Sets the given transition as our transition.
   *
   * @param transition The transition.
   */
  @NonNull
  public final CHILD transition(@NonNull TransitionFactory<? super TranscodeType> transition) {
    this.transitionFactory = Preconditions.checkNotNull(transition);
    return self();
  }

  /**
   * Sets the transition made by {@link ViewPropertyAnimationFactory} from the given animation factory.
   */
  @NonNull
  public final CHILD transition(@NonNull ViewPropertyTransition.Animator animationFactory) {
    return transition(new ViewPropertyAnimationFactory<>(animationFactory));
  }

  /**
   * This unchecked cast is correct only when a subclass declares itself as CHILD.
   */
  @SuppressWarnings("unchecked")
  public final CHILD self() {
    return (CHILD) this;
  }
}
