/*
 * Drives the conversation screen's attachment flow under Robolectric. Each test opens ticket 1003
 * with storage permission granted and taps a row of the attachment sheet. It then answers the
 * picker or camera activity that the screen started, and waits until the sent message reaches the
 * adapter. The result is checked twice: once on screen, and once as the newest message that the
 * data layer returns for that conversation. In the camera case no camera runs, so the test writes
 * the picture into the file the capture intent named.
 */
package com.britefen.ui.chats

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.britefen.ADMIN
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.datalayer.sdk.message.YmMessageDomain
import com.britefen.datalayer.vo.YmConversationRequestModel
import com.britefen.login
import com.britefen.result
import com.britefen.ui.R
import com.britefen.ui.vo.ViewType
import com.britefen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AttachmentTest : BackendTest() {

    /**
     * Fixed bytes written as the content of every picked or captured file; the tests check only
     * file names and the shape of the sent message, never these bytes.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

    /**
     * Returns ticket 1003's chat after login with read storage permission granted; it must be
     * called before any attachment is chosen.
     */
    private fun openWithStorage(): ConversationFragment {
        // FileProvider caches its roots for the process; each Robolectric test has its own cache dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        login(ADMIN)
        val chat = openChat("1003")
        // The permission is granted on the application after the screen is open, so it is in place
        // before chooseAttachment starts a picker.
        shadowOf(chat.requireActivity().application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return chat
    }

    /** Answers the picker or camera the screen started last. */
    private fun ConversationFragment.answer(resultCode: Int, data: Intent?): Intent {
        val shadow = shadowOf(requireActivity())
        // nextStartedActivityForResult removes the launch from Robolectric's queue, so each call
        // answers a different launch, the latest one first.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, resultCode, data)
        return request.intent
    }

    /**
     * Reads page 0 with size 1 of ticket 1003's conversation and returns the message string of its
     * only entry, which is the newest message.
     */
    private fun lastStoredMessage() = YmMessageDomain.newInstance()
        .getConversation(YmConversationRequestModel(BOT_ID, "lena@example.com", "1003", 0, 1)).result().data!![0].message!!

    /** J16: a picture picked from the gallery is uploaded and sent as an image message. */
    @Test
    fun galleryPickIsUploadedAndSent() {
        val chat = openWithStorage()
        val picked = File(chat.requireContext().externalCacheDir, "picked/photo.png")
        picked.parentFile!!.mkdirs()
        picked.writeBytes(png)
        // A content Uri for the file under the app's provider authority, which is what a gallery
        // hands back.
        val uri = FileProvider.getUriForFile(chat.requireContext(), chat.getString(R.string.application_id_for_provider), picked)

        chat.chooseAttachment(chat.getString(R.string.ym_option_galllery))
        // The gallery row must start an ACTION_GET_CONTENT picker, which is then answered with the
        // uri as its data.
        assertEquals(Intent.ACTION_GET_CONTENT, chat.answer(Activity.RESULT_OK, Intent().setData(uri)).action)
        // The chat held one message before, so two items means the upload finished and the image
        // bubble was appended.
        waitUntil { chat.adapter.itemCount == 2 }

        val sent = chat.adapter.messageList.last()
        assertEquals(ViewType.SENT_IMAGE, sent.type)
        assertTrue(sent.message!!.image!!.endsWith("/photo.png"))
        assertTrue(chat.binding.send.shown)
        // The stored payload is JSON with a single image key that holds the same URL the bubble
        // shows.
        assertEquals("{\"image\":\"${sent.message!!.image}\"}", lastStoredMessage())
    }

    /** A pick without content gives the composer back; a camera photo after a file pick still goes out as an image. */
    @Test
    fun unresolvedPickAndCameraAfterFilePick() {
        val chat = openWithStorage()
        chat.chooseAttachment(chat.getString(R.string.ym_option_galllery))
        // An OK result with an empty intent carries no uri, so the screen cannot resolve a path
        // and reports it in a snackbar.
        chat.answer(Activity.RESULT_OK, Intent())
        assertEquals("Cannot resolve the image path", chat.requireActivity().snackbar())
        // After the failure the composer is given back: the send button is shown and the
        // attachment button is enabled again.
        assertTrue(chat.binding.send.shown)
        assertTrue(chat.binding.attachment.isEnabled)

        chat.chooseAttachment(chat.getString(R.string.ym_option_file))
        // The cancelled file pick must leave nothing behind that would turn the next camera photo
        // into a file message.
        chat.answer(Activity.RESULT_CANCELED, null)
        chat.chooseAttachment(chat.getString(R.string.ym_option_camera))
        // Peeked rather than taken, so the capture launch stays queued for answer below.
        val camera = shadowOf(chat.requireActivity()).peekNextStartedActivityForResult().intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera writes the photo behind EXTRA_OUTPUT, a file of the screen's cache.
        File(chat.requireContext().externalCacheDir, output.lastPathSegment!!).writeBytes(png)
        // The camera result carries no data; the screen has to read the photo from the output file
        // it chose itself.
        chat.answer(Activity.RESULT_OK, null)
        waitUntil { chat.adapter.itemCount == 2 }
        // Only the image key is checked, because the stored URL is not known before the upload.
        assertTrue(lastStoredMessage().startsWith("{\"image\":"))
    }
}
