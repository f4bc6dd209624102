package com.bumptech.glide;

import androidx.annotation.NonNull;

/**
 * Options hold one transition. Every setter returns self() so calls chain on the concrete subclass
 * type, and CHILD must be that subclass for the casts to hold.
 */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>,
      TranscodeType>
    implements Cloneable {
  public l1.g<? super TranscodeType> transition = l1.e_2.c();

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

  public final l1.g<? super TranscodeType> getTransition() {
    return transition;
  }

  /**
   * Replaces any previously set transition with the default one this object starts with.
   */
  @NonNull
  @SuppressWarnings("CheckResult")
  public final CHILD dontTransition() {
    // Uses the same value as the field initializer, so the options return to their starting state.
    return setTransition(l1.e_2.c());
  }

  /**
   * Sets the transition made by {@link l1.h_2} from the given value.
   */
  @NonNull
  public final CHILD transition(int value) {
    return setTransition(new l1.h_2<>(value));
  }

  /**
   * Sets the given transition as our transition.
   *
   * @param transition The transition.
   */
  @NonNull
  public final CHILD setTransition(@NonNull l1.g<? super TranscodeType> transition) {
    this.transition = n1.l_2.d(transition);
    return self();
  }

  /**
   * Sets the transition made by {@link l1.i_2} from the given animation factory.
   */
  @NonNull
  public final CHILD transitionWithAnimator(@NonNull l1.j_2.a_2 animationFactory) {
    return setTransition(new l1.i_2<>(animationFactory));
  }

  /**
   * This unchecked cast is correct only when a subclass declares itself as CHILD.
   */
  @SuppressWarnings("unchecked")
  public final CHILD self() {
    return (CHILD) this;
  }
}
