@file:JvmName("FragmentTransactionManager")

package com.evberen.androidsdk.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 Fragments related utility functions.
 */


/**
 * Replaces the fragment in the given container, adding the transaction to the back stack
 * when the container already held a fragment.
 *
 * @param fragment          Fragment to place in the container
 * @param containerId       Id of the container to place the fragment in
 * @param enterAnim         Enter animation to play
 * @param exitAnim          Exit animation for this fragment
 * @param popEnterAnim      animation to enter fragment when popping back to it
 * @param popExitAnim       animation to exit fragment when it is popped
 * @param animateAlways     If true, do not verify that there is a current fragment to transact to
 */
@JvmOverloads
fun FragmentManager.switchChildFragment(
    fragment: Fragment,
    containerId: Int,
    enterAnim: Int = NO_ANIMATION,
    exitAnim: Int = NO_ANIMATION,
    popEnterAnim: Int = NO_ANIMATION,
    popExitAnim: Int = NO_ANIMATION,
    animateAlways: Boolean = false
) {
    // Looked up before replace, so the back-stack choice reflects what the container held before.
    val currentFragment = findFragmentById(containerId)
    val fragmentManager = beginTransaction()
    fragmentManager.setTransition(FragmentTransaction.TRANSIT_NONE)
    // Any animation id other than NO_ANIMATION turns custom animations on.
    val animate =
        enterAnim != NO_ANIMATION || exitAnim != NO_ANIMATION || popEnterAnim != NO_ANIMATION || popExitAnim != NO_ANIMATION

    // Without animateAlways, the first fragment placed into an empty container appears unanimated.
    if (animate && (animateAlways || currentFragment != null)) {
        fragmentManager.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
    }

    // Any exception, such as committing after state is saved, is swallowed and the switch does not
    // happen.
    try {
        fragmentManager.replace(/*xml view container*/containerId, fragment, fragment.javaClass.name)
        // The first fragment is not put on the back stack, so Back does not return to an empty
        // container.
        if (currentFragment != null) {
            fragmentManager.addToBackStack(fragment.javaClass.name)
        }
        fragmentManager.commit()

    } catch (e: Exception) {
    }
}


/**
 * Replaces the fragment in the given container using fade animations.
 */
@JvmOverloads
fun FragmentManager.switchChildFragmentWithFadeInTransition(
    fragment: Fragment, containerId: Int, animateAlways: Boolean = false
) {
    switchChildFragment(
        fragment,
        containerId,
        android.R.animator.fade_in,
        android.R.animator.fade_out,
        android.R.animator.fade_in,
        android.R.animator.fade_out,
        animateAlways
    )
}

/**
 * This method pops off a Fragment from Backstack.
 */
fun FragmentManager.popIfBackStackCountGreaterThanZero() {
    try {
        if (backStackEntryCount > 0) {
            popBackStack()
        }
    } catch (e: Exception) {
    }

}

/**
 * This method pops the Backstack back to the given entry.
 */
fun FragmentManager.popBackStackTo(
    entry: FragmentManager.BackStackEntry,
    flags: Int
) {
    try {
        popBackStack(entry.id, flags)
    } catch (e: Exception) {
    }

}

/** This method pops off a Fragment from Backstack by Fragment Tag
 */
fun FragmentManager.popFragmentByTag(
    tag: String,
    flags: Int
) {
    try {
        if (backStackEntryCount > 0) {
            popBackStack(tag, flags)
        }
    } catch (e: Exception) {
    }
}

/**
 * A normal commit is tried first. Only an IllegalStateException falls back to a commit that may
 * lose state; other exceptions are swallowed.
 */
fun FragmentManager.remove(fragment: Fragment) {
    try {
        beginTransaction().remove(fragment).commit()
    } catch (e: Exception) {
        if (e is IllegalStateException) {
            beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}

/**
 * This method clears the entire BackStack
 *
 * @param flags Should be POP_BACK_STACK_INCLUSIVE to pop off everything.
 */
fun FragmentManager.removeAllFragments(
    flags: Int
) {
    // Pops to the bottom entry, and with POP_BACK_STACK_INCLUSIVE that entry is removed too. An
    // empty stack does nothing. This call is not wrapped in try.
    if (backStackEntryCount > 0) {
        val entry = getBackStackEntryAt(/*index*/0)
        popBackStack(entry.id, flags)
    }
}

/**
 * Zero is the default for every animation argument and the test for animation being off.
 */
private const val NO_ANIMATION = 0
