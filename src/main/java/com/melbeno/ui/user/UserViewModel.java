package com.melbeno.ui.user;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's user model. MainActivity creates it; nothing reads it yet.
 */
public class UserViewModel extends ViewModel {
}
