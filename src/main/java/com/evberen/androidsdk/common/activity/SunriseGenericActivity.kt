/*
 * Hosts either a navigation graph or a single fragment named by its class, chosen from the extras
 * of the launching intent. The companion's load functions build that intent. Each one copies the
 * caller's bundle, or a fresh one, adds either a fragment class name or a graph resource id, then
 * starts this activity directly or for a result. onCreate reads the same keys back on first
 * creation only and places the resulting fragment, with the whole extras bundle as its arguments.
 * Results that reach this activity are passed on to the first hosted fragment, or to the first
 * child of a NavHostFragment.
 */
package com.evberen.androidsdk.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evberen.androidsdk.common.util.switchChildFragment
import com.evberen.androidsdk.common.view.FragmentContainerActivity

// A non declarative nav host and fragment container single activity where destinations are static and not calculated based on some data.
class SunriseGenericActivity : FragmentContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment already shown, so building
        // another here would add a second copy over it.
        if (savedInstanceState != null) return

        // A graph id of 0 means the extra is absent, so the class-name path runs instead; when
        // both extras are present the graph wins and the fragment name is ignored.
        if (intent.getIntExtra(EXTRA_NAVIGATION_GRAPH_RESOURCE_ID, 0) != 0) {
            // The full extras, including the graph-id key itself, become the arguments of the
            // graph's start destination.
            val navHostFragment = NavHostFragment.create(
                intent.getIntExtra(EXTRA_NAVIGATION_GRAPH_RESOURCE_ID, 0),
                intent.extras
            )
            switchChildFragment(navHostFragment)
        } else {
            try {
                // Loads the named class by reflection and creates it through its no-argument
                // constructor; the extras bundle again becomes the fragment's arguments.
                val fragment =
                    (classLoader.loadClass(intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME)).newInstance() as Fragment).apply {
                        arguments = intent.extras
                    }
                supportFragmentManager.switchChildFragment(
                    fragment,
                    containerId
                )
            } catch (e: Exception) {
                // Any failure here (a null name, an unknown class, a class that is not a Fragment,
                // no usable constructor) is only printed, and the container is left without a
                // fragment.
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * These keys are shared by the load functions, which write them, and by onCreate, which
         * reads them.
         */
        private const val EXTRA_FRAGMENT_CLASS_NAME = "fragment_name"
        private const val EXTRA_NAVIGATION_GRAPH_RESOURCE_ID = "nav_graph_res_id"

        /**
         * Uses FLAG_ACTIVITY_NEW_TASK so that a non-activity context can start it. A bundle passed
         * in is changed in place by adding the class-name key.
         */
        fun loadFragment(
            context: Context,
            fragmentName: String,
            bundle: Bundle?
        ) {
            val starter = Intent(context, SunriseGenericActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            (bundle ?: Bundle()).apply {
                putString(EXTRA_FRAGMENT_CLASS_NAME, fragmentName)
            }.also {
                starter.putExtras(it)
            }
            context.startActivity(starter)
        }

        fun loadNavigationGraph(
            context: Context,
            navigationGraphResourceId: Int,
            bundle: Bundle?
        ) {
            val starter = Intent(context, SunriseGenericActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            (bundle ?: Bundle()).apply {
                putInt(EXTRA_NAVIGATION_GRAPH_RESOURCE_ID, navigationGraphResourceId)
            }.also {
                starter.putExtras(it)
            }
            context.startActivity(starter)
        }

        /**
         * The result-returning variants set no new-task flag; the result comes back to the
         * caller's onActivityResult under requestCode.
         */
        fun loadNavigationGraph(
            activity: Activity,
            navigationGraphResourceId: Int,
            requestCode: Int,
            bundle: Bundle?
        ) {
            val intent = Intent(activity, SunriseGenericActivity::class.java)
            (bundle ?: Bundle()).apply {
                putInt(EXTRA_NAVIGATION_GRAPH_RESOURCE_ID, navigationGraphResourceId)
            }.also {
                intent.putExtras(it)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        fun loadNavigationGraph(
            fragment: Fragment,
            navigationGraphResourceId: Int,
            requestCode: Int,
            bundle: Bundle?
        ) {
            val intent =
                Intent(fragment.requireContext(), SunriseGenericActivity::class.java)
            (bundle ?: Bundle()).apply {
                putInt(EXTRA_NAVIGATION_GRAPH_RESOURCE_ID, navigationGraphResourceId)
            }.also {
                intent.putExtras(it)
            }
            fragment.startActivityForResult(intent, requestCode)
            // Turns off the transition animation for the launch just started from the fragment's
            // activity.
            fragment.activity?.overridePendingTransition(0, 0)
        }

        fun loadFragmentForResult(
            fragment: Fragment,
            fragmentName: String,
            requestCode: Int,
            bundle: Bundle?
        ) {
            val intent = Intent(fragment.context, SunriseGenericActivity::class.java)
            (bundle ?: Bundle()).apply {
                putString(EXTRA_FRAGMENT_CLASS_NAME, fragmentName)
            }.also {
                intent.putExtras(it)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        fun loadFragmentForResult(
            activity: Activity,
            fragmentName: String,
            requestCode: Int,
            bundle: Bundle?
        ) {
            val intent = Intent(activity, SunriseGenericActivity::class.java)
            (bundle ?: Bundle()).apply {
                putString(EXTRA_FRAGMENT_CLASS_NAME, fragmentName)
            }.also {
                intent.putExtras(it)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * For a navigation graph, the first fragment in the NavHostFragment's child manager gets the
     * result, which is normally the destination being shown; otherwise the first top-level
     * fragment gets it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment? = supportFragmentManager.fragments.first()
        if (fragment is NavHostFragment)
            fragment.childFragmentManager.fragments.first()?.onActivityResult(requestCode, resultCode, data)
        else if (supportFragmentManager.fragments.isNotEmpty())
            supportFragmentManager.fragments.first()?.onActivityResult(requestCode, resultCode, data)
    }
}
