/*
 * Drives UpdateController's check and downloadAndInstall against a local feed process started from
 * UpdateFeedStub.java with a file, a version code, a version name, a host and release notes. An
 * OkHttp interceptor sends requests for the feed's host to that process, and each outcome is read
 * from updateState: the offered update, the downloaded file or an error message. The cases are a
 * good update that starts the installer, a file changed after the check, another app's package, a
 * version that is not newer, and which addresses count as HTTPS.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update section's jobs against stubs/update/UpdateFeedStub.java, its host routed there. */
@RunWith(RobolectricTestRunner::class)
class UpdateControllerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A fresh temp directory holds the copied and built APKs.
     */
    private val work = Files.createTempDirectory("update").toFile()

    /** A copy of the release the stand-in publishes in a run: this app's package at version 2. */
    private fun apk(): File = File("stubs/update/huaimin-2.apk").copyTo(File(work, "huaimin-2.apk"), overwrite = true)

    /**
     * Starts the feed process for this file and version, builds an UpdateController on the routed
     * client and runs the block, closing the process even if the block throws.
     */
    private fun <T> withFeed(file: File, versionCode: Long, block: (UpdateController) -> T): T {
        val process = StandIn("stubs/update/UpdateFeedStub.java", "0", file.path, "$versionCode", "9.$versionCode",
            "https://releases.example", "修好了通知", "更快的启动")
        try {
            val stub = process.base.toHttpUrl()
            // routes the feed's host to the stub and keeps the asked-for address on the response
            val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                val url = chain.request().url
                // Other hosts pass through untouched; the rewrite also switches the scheme to http
                // for the local process.
                if (url.host != "releases.example") chain.proceed(chain.request())
                else chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http").host(stub.host).port(stub.port).build()).build())
                    .newBuilder().request(chain.request()).build()
            }).build()
            return block(UpdateController(app, client))
        } finally {
            process.close()
        }
    }

    @Test
    fun newerVersionIsShownDownloadedCheckedAndOffered() = runBlocking {
        // Version code 2 is offered, while version code 0 in the last case is not.
        withFeed(apk(), 2) { controller ->
            runBlocking { controller.check() }
            val info = controller.updateState.value.updateInfo!!
            assertEquals(listOf(2L, "9.2", listOf("修好了通知", "更快的启动")), listOf(info.versionCode, info.versionName, info.notes))
            runBlocking { controller.downloadAndInstall() }
            val state = controller.updateState.value
            assertNull(state.errorMessage)
            assertNotNull(state.downloadedUpdate)
            // A finished download fires an ACTION_VIEW intent for a package archive, which
            // Robolectric records as the next started activity.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("application/vnd.android.package-archive", intent.type)
        }
    }

    @Test
    fun changedFileAndNoNewerVersionAreRefused() = runBlocking {
        val file = apk()
        withFeed(file, 2) { controller ->
            runBlocking { controller.check() }
            // same length, other bytes: the published SHA-256 no longer matches
            val bytes = file.readBytes().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
            file.writeBytes(bytes)
            runBlocking { controller.downloadAndInstall() }
            assertEquals("SHA-256 校验失败：文件可能已损坏", controller.updateState.value.errorMessage)
            // A failed hash leaves no downloaded update behind.
            assertNull(controller.updateState.value.downloadedUpdate)
        }
        // another app's package at the offered version
        val manifest = File(work, "AndroidManifest.xml").apply { writeText(File("stubs/update/AndroidManifest.xml").readText().replace("com.lin.huaimin", "com.example.other")) }
        val other = File(work, "other.apk")
        // aapt packages that manifest against the framework resources; exit code 0 means the APK
        // was built.
        assertEquals(0, ProcessBuilder("aapt", "package", "-M", manifest.path, "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", other.path)
            .redirectErrorStream(true).start().waitFor())
        withFeed(other, 2) { controller ->
            runBlocking { controller.check(); controller.downloadAndInstall() }
            // The package identity check refuses it even though its hash matches.
            assertEquals("安装包的应用身份或签名与已安装版本不一致", controller.updateState.value.errorMessage)
        }
        // Version 0 is not newer, so check leaves updateInfo null and reports the up-to-date
        // message in errorMessage.
        withFeed(apk(), 0) { controller ->
            runBlocking { controller.check() }
            assertNull(controller.updateState.value.updateInfo)
            assertEquals("已是最新版本", controller.updateState.value.errorMessage)
        }
        // Only a plain https address counts: an http scheme and an address with user info are both
        // rejected.
        assertFalse(UpdateController.isHttps("http://releases.example/a.apk"))
        assertFalse(UpdateController.isHttps("https://user@releases.example/a.apk"))
        assertTrue(UpdateController.isHttps("https://releases.example/a.apk"))
    }
}
