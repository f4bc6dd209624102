/*
 * Connects one screen's views to an observable register-mode flag and an AccountInputBean, in both
 * directions. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the values whose bits are set, and pushes
 * them to the views. The three EditText listeners run the other way, copying typed text back into
 * the bean's ObservableFields. The flag switches text, size, colour and visibility of the login
 * and register controls, while the bean's four string fields fill the labels and inputs, and every
 * access to mDirtyFlags is made under the instance lock.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralbenex.accountservices.ui.BR;
import com.ralbenex.accountservices.ui.R;

import model.AccountInputBean;

public class BgasFragmentFristVerificationBindingImpl extends BgasFragmentFristVerificationBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots of the bindings array for views found by ID rather than by
        // binding tag; only linearLayout is found this way, at slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Phone-number input, two-way bound to account.phoneNumber.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Verification-code input, two-way bound to account.verificationInput.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Shown only while the register-mode flag reads true, and GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Password input, two-way bound to account.passwordInput and, like mboundView7, visible only
     * while the register-mode flag reads true.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on the phone input; the
        // typed text is dropped when either the account or its phoneNumber field is null.
        @Override
        public void onChange() {
            // Inverse of account.phoneNumber.get()
            //         is account.getPhoneNumber().set((java.lang.String) inputText)
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // account
            AccountInputBean account = mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> accountPhoneNumber = null;
            // account.phoneNumber != null
            boolean accountPhoneNumberJavaLangObjectNull = false;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                accountPhoneNumber = account.getPhoneNumber();

                accountPhoneNumberJavaLangObjectNull = (accountPhoneNumber) != (null);
                if (accountPhoneNumberJavaLangObjectNull) {

                    // Setting the field notifies onChangeAccountPhoneNumber through the
                    // registration made in executeBindings, marking bit 0x8; the follow-up setText
                    // carries the same text, which the data binding text adapter leaves alone, so
                    // the edit does not loop.
                    accountPhoneNumber.set(((java.lang.String) (inputText)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the verification-code input: text reaches account.verificationInput only
        // when both the account and that field are non-null, and the write marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of account.verificationInput.get()
            //         is account.getVerificationInput().set((java.lang.String) inputText)
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account
            AccountInputBean account = mAccount;
            // account.verificationInput != null
            boolean accountVerificationInputJavaLangObjectNull = false;
            // account.verificationInput
            androidx.databinding.ObservableField<java.lang.String> accountVerificationInput = null;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                accountVerificationInput = account.getVerificationInput();

                accountVerificationInputJavaLangObjectNull = (accountVerificationInput) != (null);
                if (accountVerificationInputJavaLangObjectNull) {

                    accountVerificationInput.set(((java.lang.String) (inputText)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the password input: text reaches account.passwordInput only when both the
        // account and that field are non-null, and the write marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of account.passwordInput.get()
            //         is account.getPasswordInput().set((java.lang.String) inputText)
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account
            AccountInputBean account = mAccount;
            // account.passwordInput != null
            boolean accountPasswordInputJavaLangObjectNull = false;
            // account.passwordInput
            androidx.databinding.ObservableField<java.lang.String> accountPasswordInput = null;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                accountPasswordInput = account.getPasswordInput();

                accountPasswordInputJavaLangObjectNull = (accountPasswordInput) != (null);
                if (accountPasswordInputJavaLangObjectNull) {

                    accountPasswordInput.set(((java.lang.String) (inputText)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and collects 13 views, slots 0 to 12, into the array handed
     * to the private constructor.
     */
    public BgasFragmentFristVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BgasFragmentFristVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can register, local field IDs 0 to 4,
        // matching the cases in onFieldChange; each cast slot must agree with the view placed
        // there by mapBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate each view.
        this.bgasBtnLogin.setTag(null);
        this.bgasBtnRegister.setTag(null);
        this.bgasTvGetCode.setTag(null);
        this.bgasTvGetCodeRegister.setTag(null);
        this.bgasTvLoginMode.setTag(null);
        this.bgasTvLoginPassword.setTag(null);
        this.bgasTvRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 register-mode flag, 0x2 verificationInput, 0x4 passwordInput,
     * 0x8 phoneNumber, 0x10 verificationMessage, 0x20 account, 0x40 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests a mask that includes 0x40, so this one bit
                // re-reads and rewrites everything, and it is the only bit that installs the text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An ID this layout does not declare returns false so the caller can tell the value was
        // ignored; a value of the wrong type throws ClassCastException at the cast.
        if (BR.registerMode == variableId) {
            setRegisterMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.account == variableId) {
            setAccount((AccountInputBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterMode(@Nullable androidx.databinding.ObservableBoolean RegisterMode) {
        // Registers the flag as local field 0 so its changes reach onChangeRegisterMode; passing
        // null drops the previous registration.
        updateRegistration(0, RegisterMode);
        this.mRegisterMode = RegisterMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerMode);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable AccountInputBean Account) {
        // The bean itself is not observed, only its fields, which executeBindings registers; bit
        // 0x20 makes every account block there re-read its field, for example mask 0x62 is 0x40 |
        // 0x20 | 0x2.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAccountVerificationInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountPasswordInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccountVerificationMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterMode(androidx.databinding.ObservableBoolean RegisterMode, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean.set sends, marks bit 0x1;
        // any other field ID returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for account.verificationInput, marking bit 0x2.
     */
    private boolean onChangeAccountVerificationInput(androidx.databinding.ObservableField<java.lang.String> AccountVerificationInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for account.passwordInput, marking bit 0x4.
     */
    private boolean onChangeAccountPasswordInput(androidx.databinding.ObservableField<java.lang.String> AccountPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for account.phoneNumber, marking bit 0x8.
     */
    private boolean onChangeAccountPhoneNumber(androidx.databinding.ObservableField<java.lang.String> AccountPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for account.verificationMessage, marking bit 0x10.
     */
    private boolean onChangeAccountVerificationMessage(androidx.databinding.ObservableField<java.lang.String> AccountVerificationMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so a setter running meanwhile cannot swap them in the middle
        // of the pass.
        ObservableBoolean RegisterMode = mRegisterMode;
        AccountInputBean account = mAccount;

        boolean registerModeGet = false;
        String loginButtonText = null;
        String registerButtonText = null;
        int loginModeTextColor = 0;
        float loginModeTextSize = 0;
        int loginPasswordVisibility = 0;
        int registerTextColor = 0;
        float registerTextSize = 0;
        int registerOnlyVisibility = 0;
        ObservableField<String> accountVerificationInput = null;
        String accountVerificationInputGet = null;
        ObservableField<String> accountPasswordInput = null;
        String accountPasswordInputGet = null;
        ObservableField<String> accountPhoneNumber = null;
        String accountPhoneNumberGet = null;
        ObservableField<String> accountVerificationMessage = null;
        String accountVerificationMessageGet = null;

        // Mask 0x41 means a register-mode change or a full refresh; a null flag leaves
        // registerModeGet false, so the login appearance is used.
        if ((dirtyFlags & 0x41L) != 0) {

                if (RegisterMode != null) {
                    // read registerMode.get()
                    registerModeGet = RegisterMode.get();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(registerModeGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // The two tab labels swap styles: when registering, the register label gets
            // hint_color_4 and sp_20 while the login-mode label gets hint_color_3 and sp_16, and
            // in login mode the pairs are reversed.
            registerTextColor = ViewDataBinding.getColorFromResource(bgasTvRegister, registerModeGet ? R.color.bgas_template_1_hint_color_4 : R.color.bgas_template_1_hint_color_3);
            // the password label keeps its space but is hidden while registering
            loginPasswordVisibility = registerModeGet ? View.INVISIBLE : View.VISIBLE;
            loginModeTextSize = ((registerModeGet) ? (bgasTvLoginMode.getResources().getDimension(R.dimen.sp_16)) : (bgasTvLoginMode.getResources().getDimension(com.ralbenex.commonbase.R.dimen.sp_20)));
            // In each mode both buttons get the same string, bgas_register while registering and
            // bgas_login otherwise.
            loginButtonText = ((registerModeGet) ? (bgasBtnLogin.getResources().getString(R.string.bgas_register)) : (bgasBtnLogin.getResources().getString(R.string.bgas_login)));
            registerTextSize = ((registerModeGet) ? (bgasTvRegister.getResources().getDimension(com.ralbenex.commonbase.R.dimen.sp_20)) : (bgasTvRegister.getResources().getDimension(R.dimen.sp_16)));
            // GONE rather than INVISIBLE, so the register-only views give up their space in login
            // mode.
            registerOnlyVisibility = registerModeGet ? View.VISIBLE : View.GONE;
            registerButtonText = ((registerModeGet) ? (bgasBtnRegister.getResources().getString(R.string.bgas_register)) : (bgasBtnRegister.getResources().getString(R.string.bgas_login)));
            loginModeTextColor = ViewDataBinding.getColorFromResource(bgasTvLoginMode, registerModeGet ? R.color.bgas_template_1_hint_color_3 : R.color.bgas_template_1_hint_color_4);
        }
        // Mask 0x62 fires for a verificationInput change, a new account, or a full refresh.
        if ((dirtyFlags & 0x62L) != 0) {

                if (account != null) {
                    // read account.verificationInput
                    accountVerificationInput = account.getVerificationInput();
                }

                // Registering a null field drops whatever field slot 1 watched before, so a
                // replaced account's old field stops triggering rebinds.
                updateRegistration(1, accountVerificationInput);

                if (accountVerificationInput != null) {
                    // read account.verificationInput.get()
                    accountVerificationInputGet = accountVerificationInput.get();
                }
        }
        // Mask 0x64 covers a passwordInput change, a new account, or a full refresh.
        if ((dirtyFlags & 0x64L) != 0) {

                if (account != null) {
                    // read account.passwordInput
                    accountPasswordInput = account.getPasswordInput();
                }

                updateRegistration(2, accountPasswordInput);

                if (accountPasswordInput != null) {
                    // read account.passwordInput.get()
                    accountPasswordInputGet = accountPasswordInput.get();
                }
        }
        // Mask 0x68 covers a phoneNumber change, a new account, or a full refresh.
        if ((dirtyFlags & 0x68L) != 0) {

                if (account != null) {
                    // read account.phoneNumber
                    accountPhoneNumber = account.getPhoneNumber();
                }

                updateRegistration(3, accountPhoneNumber);

                if (accountPhoneNumber != null) {
                    // read account.phoneNumber.get()
                    accountPhoneNumberGet = accountPhoneNumber.get();
                }
        }
        // Mask 0x70 covers a verificationMessage change, a new account, or a full refresh.
        if ((dirtyFlags & 0x70L) != 0) {

                if (account != null) {
                    // read account.verificationMessage
                    accountVerificationMessage = account.getVerificationMessage();
                }

                updateRegistration(4, accountVerificationMessage);

                if (accountVerificationMessage != null) {
                    // read account.verificationMessage.get()
                    accountVerificationMessageGet = accountVerificationMessage.get();
                }
        }
        // View writes follow all reads and use the same masks, so each view is written only when a
        // value it depends on was marked dirty.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.bgasBtnLogin, loginButtonText);
            TextViewBindingAdapter.setText(this.bgasBtnRegister, registerButtonText);
            this.bgasTvLoginMode.setTextColor(loginModeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.bgasTvLoginMode, loginModeTextSize);
            this.bgasTvLoginPassword.setVisibility(loginPasswordVisibility);
            this.bgasTvRegister.setTextColor(registerTextColor);
            TextViewBindingAdapter.setTextSize(this.bgasTvRegister, registerTextSize);
            mboundView7.setVisibility(registerOnlyVisibility);
            this.mboundView8.setVisibility(registerOnlyVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The one verification message fills both get-code labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgasTvGetCode, accountVerificationMessageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgasTvGetCodeRegister, accountVerificationMessageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountPhoneNumberGet);
        }
        // Watchers are attached only on a full refresh, so each invalidateAll installs them once
        // instead of on every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null account or field passes null, which clears the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountVerificationInputGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, accountPasswordInputGet);
        }
    }
}
