/*
 * Runs one command through Runtime.exec and reads all of its stdout, then all of its stderr, as
 * text. It then waits for the exit code and returns all three in a CommandResult. Both readers and
 * the process are released in finally, whether or not an exception occurred.
 */
package app.bounds

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import app.util.ByteStringDecoder
import app.text.StringDecoder

object ShellExecutor {

    /**
     * 执行shell命令
     * @param command 待执行的命令
     * @return 进程返回码(非0表示有异常发生), 标准输出(stdout), 错误输出(stderr)
     */
    @JvmStatic
    fun execute(command: String): CommandResult {
        // An empty command is not run; the result carries -1 and null outputs.
        if (command.isEmpty()) {
            return CommandResult(-1)
        }
        var process: Process? = null
        var stdOut: BufferedReader? = null
        var errorOut: BufferedReader? = null
        // Stays -1 when exec, reading or waitFor throws, because the exception is only printed.
        var exitCode = -1
        var stdout: StringBuilder? = null
        var stderr: StringBuilder? = null
        try {
            process = Runtime.getRuntime().exec(command)
            stdout = StringBuilder()
            stderr = StringBuilder()
            stdOut = BufferedReader(InputStreamReader(process.inputStream, ByteStringDecoder.decode(byteArrayOf(), 48)))
            errorOut = BufferedReader(InputStreamReader(process.errorStream, ByteStringDecoder.decode(byteArrayOf(), 180)))
            while (true) {
                val line = stdOut.readLine() ?: break
                // Each line gets its newline back, so any non-empty output ends with one.
                stdout.append(line).append("\n")
            }
            while (true) {
                val line = errorOut.readLine() ?: break
                stderr.append(line).append("\n")
            }
            // Called only after both streams have reached end of input.
            exitCode = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                stdOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // destroy runs on success too, after waitFor has returned.
            process?.destroy()
        }
        // If exec threw, the builders are still null, so the logged text ends in the word null.
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 63) + stdout)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 115) + stderr)
        return CommandResult(exitCode, stdout?.toString(), stderr?.toString())
    }

    data class CommandResult(val exitCode: Int, val stdout: String? = null, val stderr: String? = null)
}
