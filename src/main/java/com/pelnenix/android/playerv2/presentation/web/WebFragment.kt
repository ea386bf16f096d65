/*
 * Hosts a web page in a WebView and bridges it to native Android features. The page calls the
 * fragment through a JavaScript interface named playerApp, and the fragment answers by dispatching
 * DOM events (back-action, refresh, percent) with evaluateJavascript. File inputs on the page are
 * served by storing the WebView's callback, showing a camera/files/photos dialog and resolving the
 * callback from whichever activity-result launcher finishes. Native scroll and the page's own list
 * offset are combined to lock swipe-to-refresh and are forwarded to the view model. Downloads pass
 * through a storage-permission check, and the result of that check can resume a pending download.
 */
package com.pelnenix.android.playerv2.presentation.web

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.extensions.changeHeight
import com.pelnenix.android.playerv2.core.extensions.checkPermissionWithLowerApi
import com.pelnenix.android.playerv2.core.extensions.getHeightStatusBar
import com.pelnenix.android.playerv2.databinding.FragmentWebBinding
import com.pelnenix.android.playerv2.model.Location
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Locale
import java.util.UUID

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>(FragmentWebBinding::inflate) {

    private val viewModel: WebViewModel by viewModels()

    /**
     * Pending file-input callback from the page; every chooser path must deliver either URIs or
     * null and then clear this field.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set just before the camera launches, so the TakePicture result can tell the page which file
     * was written.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Last touch event seen, so the touch listener can skip the same event object if it arrives
     * again.
     */
    private var motionEvent: MotionEvent? = null
    /**
     * True while a drag is in progress and any scroll offset is above zero; it is read when state
     * is collected to disable swipe refresh.
     */
    var locked = false
    /**
     * Offset of the page's inner list, reported by the page through setPositionTop.
     */
    private var innerWebListYPosition = 0f
    /**
     * Native WebView scrollY, updated by the scroll-change listener.
     */
    private var globalWebYPosition = 0f

    private val filesChooserLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            filePathCallback?.onReceiveValue(it.toTypedArray())
            filePathCallback = null
        }

    private val galleryChooserLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {
            filePathCallback?.onReceiveValue(it.toTypedArray())
            filePathCallback = null
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            val uri = cameraImageUri
            if (uri != null) {
                if (it) {
                    filePathCallback?.onReceiveValue(arrayOf(uri))
                    filePathCallback = null
                } else {
                    sendEmptyFilesToWebView()
                }
            } else {
                sendEmptyFilesToWebView()
            }
        }

    private val writeExternalStorageLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            downloadWebUrl?.let {
                viewModel.sendAction(WebAction.DownloadFileFromWeb(it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so the callback is removed
        // when the fragment is destroyed.
        handleBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarLight(true)
        setNavigationBarLight(true)
        binding.apply {
            resizeTopBar()
            webView.setupWebView()
            webView.settings.setDisplayZoomControls(false)
            webView.settings.setSupportZoom(false)
            setupSwipeRefresh()
            setupWebViewTouchListener()
            setupClickListeners()
            collectState()
            collectSideEffect()
        }
        // Sent after state and side-effect collection is set up, so the LoadUrl that follows has a
        // collector.
        viewModel.sendAction(WebAction.RequestLink)
    }

    private fun handleBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back is not handled natively; the page receives back-action and may call goBack,
                // which decides whether to pop.
                override fun handleOnBackPressed() {
                    binding.webView.evaluateJavascript(
                        "document.dispatchEvent(new Event(\"back-action\"))",
                    ) {}
                }
            }
        )
    }

    private fun sendPositions() {
        viewModel.sendAction(WebAction.SendScrollPositions(globalWebYPosition, innerWebListYPosition))
    }

    private fun setupWebViewTouchListener() {
        binding.webView.setOnTouchListener { _, event ->
            if (this.motionEvent == event) return@setOnTouchListener false

            this.motionEvent = event
            // Example: on ACTION_MOVE with scrollY 0 and a page list offset of 120 the sum is 120,
            // so locked is true; any other action, or both offsets at 0, sets it to false.
            locked = event?.action == MotionEvent.ACTION_MOVE && globalWebYPosition + innerWebListYPosition > 0

            sendPositions()
            // Returning false keeps the WebView's normal touch handling.
            false
        }
    }

    private fun FragmentWebBinding.resizeTopBar() {
        // Heights are only applied when a window is available.
        activity?.window?.getHeightStatusBar()?.let {
            statusBar.changeHeight(it)
            resizeTopBar(topBar)
        }
    }

    private fun FragmentWebBinding.setupSwipeRefresh() {
        // Each native scroll change pushes both positions to the view model.
        webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            globalWebYPosition = scrollY.toFloat()
            sendPositions()
        }
        webSwipeRefresh.setOnRefreshListener {
            // The spinner stops when the script evaluation returns, not when the page finishes
            // refreshing.
            webView.evaluateJavascript(
                "document.dispatchEvent(new Event(\"refresh\"))",
            ) {
                webSwipeRefresh.isRefreshing = false
            }
        }
    }

    private fun FragmentWebBinding.collectState() {
        collectWithLifecycle(viewModel.state) { state ->
            topBar.isVisible = state.homeBarVisible
            statusBar.isGone = state.homeBarVisible
            // Example: refreshEnabled true while the user drags a scrolled list (locked true)
            // gives a disabled refresh.
            webSwipeRefresh.isEnabled = state.refreshEnabled && !locked
            btnNotifications.setIcon(drawable(state.notificationIcon))
        }
    }

    private fun FragmentWebBinding.collectSideEffect() {
        collectWithLifecycle(viewModel.sideEffect) { sideEffect ->
            when (sideEffect) {
                is WebSideEffect.LoadUrl -> webView.loadUrl(sideEffect.url)
                WebSideEffect.NavigateSignIn -> safeNavigate(
                    R.id.action_web_to_sign_in,
                    R.id.web_fragment,
                )

                is WebSideEffect.StartDownloading -> {
                    // The percent value is written straight into the script, so a percent of 42
                    // gives detail: 42.
                    webView.evaluateJavascript(
                        "document.dispatchEvent(new CustomEvent(\"percent\", { detail: ${sideEffect.percent} }))",
                    ) {}
                }
            }
        }
    }

    private fun WebView.setupWebViewClient() {
        // Load errors are only logged; each URL change is forwarded to the view model.
        webViewClient = WebViewClient(
            receivedError = { _, _, errorResponse ->
                Timber
                    .tag(WebFragment::class.java.simpleName)
                    .e(errorResponse?.description.toString())
            },
            urlUpdate = {
                viewModel.sendAction(WebAction.UrlChanged(it))
            }
        )
    }

    private fun WebView.setupWebChromeClient() {
        // Returning true claims the file request, so the stored callback must later be resolved.
        webChromeClient = WebChromeClient { _, filePathCallback, _ ->
            this@WebFragment.filePathCallback = filePathCallback
            showPickerDialog()
            return@WebChromeClient true
        }
    }

    private fun WebView.setupWebView() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.blockNetworkLoads = false
        // Exposes this fragment to page scripts as playerApp; only methods marked
        // @JavascriptInterface are callable.
        addJavascriptInterface(this@WebFragment, INTERFACE_NAME)

        setupWebChromeClient()
        setupWebViewClient()
    }

    private fun sendEmptyFilesToWebView() {
        // Passing null tells the WebView the selection was cancelled, so the file input can be
        // used again.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun showPickerDialog() {
        val items = arrayOf<CharSequence>(
            getString(R.string.camera_option),
            getString(R.string.files_option),
            getString(R.string.photos_option),
        )
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Cancelling the dialog resolves the callback with null; choosing an item leaves that to
        // the launcher's result.
        dialogBuilder.setOnCancelListener {
            sendEmptyFilesToWebView()
        }
        dialogBuilder.setTitle(getString(R.string.chooser_title))
        dialogBuilder.setItems(items) { dialog, which ->
            when (which) {
                0 -> startCameraLauncher()
                1 -> filesChooserLauncher.launch("*/*")
                2 -> galleryChooserLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            }
            dialog.dismiss()
        }
        dialogBuilder.show()
    }

    private fun startCameraLauncher() {
        // A random UUID names the PNG in the public Pictures directory, and FileProvider uses the
        // authority packageName.fileprovider to create the URI.
        val imageId = UUID.randomUUID()
        val pictureDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(pictureDirectory, "$imageId.png")
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.fileprovider",
            imageFile,
        )
        cameraImageUri = imageUri
        cameraLauncher.launch(imageUri)
    }

    private fun FragmentWebBinding.setupClickListeners() {
        btnHome.setOnClickListener { navigateHome() }
        btnNotifications.setOnClickListener {
            safeNavigate(
                R.id.action_web_to_notifications,
                R.id.web_fragment,
            )
        }
    }

    private fun navigateHome() {
        // Pops back to main_navigation without removing it, then opens home with the slide
        // animations.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .setPopUpTo(R.id.main_navigation, false)
            .build()

        safeNavigate(
            R.id.action_home,
            R.id.web_fragment,
            null,
            navOptions,
        )
    }

    private fun performBackNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in lifecycleScope so navigation happens on the main thread; it pops only when
            // the home bar is visible or the screen came from a notification, and otherwise
            // nothing happens.
            if (viewModel.state.value.homeBarVisible || viewModel.fromNotification) {
                findNavController().popBackStack()
            }
        }
    }

    private var downloadWebUrl: String? = null
    /**
     * The URL is kept so the permission result can resume this download.
     */
    private fun downloadFile(uri: String) {
        downloadWebUrl = uri
        downloadFileFromWebView(uri)
    }

    private fun openFile() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits one second before opening the file picker.
            delay(1000)
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // The intent points at the PELNENIX_DIR folder inside the public Downloads directory.
            val savedUri = Uri.parse(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)
                .path + "/" + WebViewModel.PELNENIX_DIR)
            intent.setDataAndType(savedUri, "*/*")
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // If no activity can handle the intent, a toast is shown instead.
            try {
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                Toast.makeText(requireContext(), getString(R.string.file_manager_not_available), Toast.LENGTH_SHORT).show()
            }
        }

    }

    companion object {
        private const val INTERFACE_NAME = "playerApp"
    }

    /**
     * Interface methods are called from the WebView's bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun goBack() {
        performBackNavigation()
    }

    @JavascriptInterface
    fun setPositionTop(positionTop: Float) {
        // The page reports its inner list offset; together with scrollY it decides locked on the
        // next move.
        innerWebListYPosition = positionTop
        sendPositions()
    }

    @JavascriptInterface
    fun logout() {
        viewModel.sendAction(WebAction.LogOut)
    }

    @JavascriptInterface
    fun downloadInvoice(uri: String) {
        downloadFile(uri)
    }

    @JavascriptInterface
    fun downloadCalendar(uri: String) {
        downloadFile(uri)
    }

    @JavascriptInterface
    fun fileCancel() {
        viewModel.cancelDownloading()
    }

    @JavascriptInterface
    fun fileOpen() {
        openFile()
    }

    @JavascriptInterface
    fun openLocation(locationJson: String) {
        // Gson parses the JSON; Locale.ENGLISH keeps a dot as the decimal separator, so lat 52.5
        // and lng 13.4 become geo:52.500000,13.400000.
        val location = Gson().fromJson(locationJson, Location::class.java)
        val uri = String.format(
            Locale.ENGLISH,
            "geo:%f,%f",
            location.lat,
            location.lng,
        )
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri),
        )
        startActivity(intent)
    }

    @JavascriptInterface
    fun sendEmail(email: String) {
        val mailTo = "mailto:$email"
        val uri = Uri.parse(mailTo).buildUpon().build()
        val emailIntent = Intent(Intent.ACTION_SENDTO, uri)

        // A chooser lets the user pick the mail app every time.
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    @JavascriptInterface
    fun call(tel: String) {
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:$tel"),
        )
        startActivity(intent)
    }

    @JavascriptInterface
    fun sendSms(tel: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The number is encoded so characters such as + or spaces survive in the smsto URI.
        intent.data = Uri.parse("smsto:" + Uri.encode(tel))
        startActivity(intent)
    }

    private fun downloadFileFromWebView(url: String) {
        // When the extension's check passes, the download starts at once; otherwise permission is
        // requested and writeExternalStorageLauncher resumes it.
        if (requireContext().checkPermissionWithLowerApi(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                apiVersion = Build.VERSION_CODES.TIRAMISU,
            )
        ) {
            viewModel.sendAction(WebAction.DownloadFileFromWeb(url))
        } else {
            writeExternalStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
