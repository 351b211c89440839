// Stands for okio under its R8 names (o5): y_2 = Source, A_2 = Timeout, t_2 = the buffered source (okio's
// BufferedSource is sealed, so t_2 is a Source that reads through source.buffer()), h_2 = the InputStream source.
// Hands on to okio (com.squareup.okio:okio-jvm).
package o5

import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.buffer
import okio.source

typealias y_2 = Source

typealias A_2 = okio.Timeout

class t_2(source: y_2) : Source by source.buffer()

class h_2(input: InputStream, private val timeout: A_2) : Source {
    private val source = input.source()

    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout.throwIfReached()
        return source.read(sink, byteCount)
    }

    override fun timeout(): A_2 = timeout

    override fun close() = source.close()
}
