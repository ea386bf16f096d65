/*
 * Base fragment that owns a view binding, made by the supplied inflater function and valid between
 * onCreateView and onDestroyView. It offers screens several helpers: lifecycle-bound flow
 * collection, status and navigation bar appearance, and bar sizing from the status bar inset. It
 * also covers permission requests and navigation guarded by the current destination. onViewCreated
 * installs the default insets listener before calling super, and a later resizeStatusBar or
 * resizeTopBar call replaces it, as a view keeps only one such listener.
 */
package com.pelnenix.android.playerv2.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.extensions.changeHeight
import com.pelnenix.android.playerv2.core.extensions.dpToPixel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseFragment<Binding : ViewBinding>(
    private val inflater: (LayoutInflater) -> Binding
) : Fragment() {

    private var _binding: Binding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, while the
     * backing field is null.
     */
    val binding: Binding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // this.inflater is the constructor's binding function; the bare name would be the
        // LayoutInflater parameter.
        _binding = this.inflater(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWindowInsets()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Open so subclasses can handle insets differently; the default only pads the root's bottom by
     * the navigation bar height.
     */
    open fun setupWindowInsets() {
        binding.root.apply {
            setOnApplyWindowInsetsListener { v, insets ->
                val compatInsets =
                    WindowInsetsCompat.toWindowInsetsCompat(insets)
                // Get the bottom system inset
                val bottomInset =
                    compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Apply the inset as bottom padding of the root view
                v.updatePadding(bottom = bottomInset)
                // The insets are returned unchanged rather than consumed.
                insets
            }
        }
    }

    /**
     * Must be called while the view exists, since viewLifecycleOwner throws otherwise; collection
     * is cancelled when the view lifecycle is destroyed.
     */
    protected fun <T> Flow<T>.collectWithLifecycle(
        action: (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            this@collectWithLifecycle.collectLatest {
                action(it)
            }
        }
    }

    /**
     * JvmName gives this overload its own JVM name, since the extension above compiles to a method
     * with the same name and parameter types.
     */
    @JvmName("collectFlowWithLifecycle")
    protected fun <T> collectWithLifecycle(flow: Flow<T>, action: (T) -> Unit) =
        flow.collectWithLifecycle(action)

    /**
     * Uses the activity theme, or no theme once the activity is gone; the result may be null.
     */
    fun drawable(res: Int) = ResourcesCompat.getDrawable(resources, res, activity?.theme)

    /**
     * @param enabled mean light or dark status bar
     */
    protected fun setStatusBarLight(enabled: Boolean) {
        val window = requireActivity().window
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        windowInsetsController.isAppearanceLightStatusBars = enabled
    }

    protected fun setNavigationBarLight(enabled: Boolean) {
        val window = requireActivity().window
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        windowInsetsController.isAppearanceLightNavigationBars = enabled
    }

    protected fun resizeStatusBar(view: View) {
        // Sets the view's height to the status bar top inset each time insets are applied.
        rootViewStatusBarHeight { height ->
            view.changeHeight(height)
        }
    }

    protected fun resizeTopBar(topBarView: View) {
        rootViewStatusBarHeight { height ->
            topBarView.changeHeight(height + context.dpToPixel(R.dimen.top_bar_item_size))
        }
    }

    /**
     * Reports the status bar top inset to the callback and keeps the bottom padding done by
     * setupWindowInsets, replacing whatever listener the root had before.
     */
    private fun rootViewStatusBarHeight(
        statusHeight: (Int) -> Unit,
    ) {
        binding.root.apply {
            setOnApplyWindowInsetsListener { v, insets ->
                val compatInsets =
                    WindowInsetsCompat.toWindowInsetsCompat(insets)

                statusHeight(compatInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top)

                // Get the bottom system inset
                val bottomInset =
                    compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                v.updatePadding(bottom = bottomInset)
                insets
            }
        }
    }

    protected fun requestPermission(
        permission: String,
        requestCode: Int = 0
    ) {
        // Goes through the activity, so the result arrives in the activity's
        // onRequestPermissionsResult, not the fragment's.
        requireActivity().requestPermissions(
            arrayOf(permission),
            requestCode
        )
    }

    protected fun safeNavigate(
        @IdRes resId: Int,
        currentId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        // Navigates only while the current destination is currentId, so repeated calls after the
        // first navigation do nothing.
        if (findNavController().currentDestination?.id != currentId) return
        findNavController().navigate(resId, args, navOptions)
    }

    override fun onDestroyView() {
        // Cleared before super so the views are not held past the view's lifetime; binding reads
        // afterwards throw.
        _binding = null
        super.onDestroyView()
    }
}
