package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import kotlin.coroutines.coroutineContext
import kotlin.random.Random

class WebSocketConnection(
  private val client: OkHttpClient,
  private val endpointResolver: suspend () -> String,
  private val tag: String,
  private val scope: CoroutineScope,
  /**
   * How long a socket may stay connected before it is dropped and
   * reconnected. 0 or less = disabled (never retire).
   */
  private val lifetimeMs: Long,
  private val reconnectDelayMs: Long,
  private val logger: (String) -> Unit,
) {

  /** Connects to a fixed [url]. */
  constructor(
    client: OkHttpClient,
    url: String,
    tag: String,
    scope: CoroutineScope,
    lifetimeMs: Long,
    reconnectDelayMs: Long,
    logger: (String) -> Unit,
  ) : this(client, { url }, tag, scope, lifetimeMs, reconnectDelayMs, logger)

  companion object

  /** Cleared when the owner closes the connection. */
  @Volatile var session: Session? = null

  /** Handed to the listener of each new socket. */
  @Volatile var retryNext = false

  internal val stateFlow = MutableStateFlow(Connection.CLOSED)

  /** State transitions for the owner. */
  val state: StateFlow<Connection> = stateFlow.asStateFlow()

  /**
   * Incoming text frames. Subscribe before [start]; there is no replay
   * buffer, so no stale messages.
   */
  internal val messageChannel = MutableSharedFlow<String>(
    replay = 0,
    extraBufferCapacity = 256,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val messages: SharedFlow<String> = messageChannel.asSharedFlow()

  /**
   * Every outgoing frame. Callers enqueue here; a single collector
   * drains to the live [WebSocket]. Channel survives reconnects.
   */
  val outgoing = Channel<String>(Channel.UNLIMITED)

  /** The current live socket, if any. Guarded by [lock]. */
  private var socket: WebSocket? = null

  /** Guards the background jobs and the current socket. */
  private val lock = Any()

  private var connectionJob: Job? = null

  private var pingJobHolder: Job? = null

  /**
   * Starts the reconnect loop and the send-queue drainer. Does nothing
   * while the reconnect loop is still active.
   */
  fun start() {
    synchronized(lock) {
      if (connectionJob?.isActive == true) return
      connectionJob = scope.launch { runConnectionLoop() }
      // The drainer is relaunched only if it has stopped. The outgoing channel itself is reused
      // across restarts.
      if (pingJobHolder?.isActive != true) {
        pingJobHolder = scope.launch { sendQueued() }
      }
    }
  }

  /**
   * Closes the current socket without triggering a reconnect, cancels both
   * background jobs and drops any frames still queued.
   */
  fun close() {
    val rj: Job?
    val pj: Job?
    val s: WebSocket?
    synchronized(lock) {
      // Fields are swapped out under the lock, and the jobs and socket are stopped outside it. A
      // start() after this sees null jobs and launches fresh ones.
      rj = connectionJob
      connectionJob = null
      pj = pingJobHolder
      pingJobHolder = null
      s = socket
      socket = null
    }
    session = null
    pj?.cancel()
    // The drainer is cancelled before the queue is emptied, so frames queued before close() are
    // never sent later.
    while (outgoing.tryReceive().isSuccess) {
      // Discard queued frames.
    }
    rj?.cancel()
    // The loop is cancelled first, so this close does not lead to another connection attempt.
    s?.close(1000, null)
    stateFlow.value = Connection.CLOSED
    logger("$tag: closed by owner (had socket: ${s != null})")
  }

  internal suspend fun runConnectionLoop() {
    try {
      var attempt = 0
      while (coroutineContext.isActive) {
        val connectedWatch = scope.launch { stateFlow.first { it == Connection.CONNECTED } }
        val wasRecycled = try { connectOnce(retryNext) } finally { connectedWatch.cancel() }
        if (connectedWatch.isCompleted && !connectedWatch.isCancelled) attempt = 0
        if (!coroutineContext.isActive) return
        if (wasRecycled) {
          // Lifetime watchdog dropped us — not an error, reconnect immediately.
          logger("$tag: max lifetime reached, recycling connection")
          // The attempt counter is also reset here, after a lifetime recycle.
          attempt = 0
        } else {
          // Exponential backoff capped at 60 s. The shift is clamped to 16 so it cannot overflow:
          // attempt 0 gives 1000, attempt 3 gives 8000, and attempt 6 gives 64000, which is capped
          // to 60000.
          val base = (1000L shl attempt.coerceIn(0, 16)).coerceAtMost(60_000L)
          attempt++
          val jitter = Random.nextLong(base / 2 + 1)
          val delay = base / 2 + jitter // half base + random half
          logger("$tag: disconnected, reconnecting in $delay ms (attempt $attempt)")
          delay(delay)
        }
      }
    } finally {
      // Runs on cancellation too, so observers always end on CLOSED.
      stateFlow.value = Connection.CLOSED
    }
  }

  /**
   * Attempts a single connection: resolves the endpoint, opens the socket
   * and waits until it closes or [lifetimeMs] runs out. Returns true if we
   * hit the lifetime limit (caller should reconnect immediately and not back
   * off exponentially).
   */
  private suspend fun connectOnce(viaBackup: Boolean): Boolean {
    stateFlow.value = Connection.CONNECTING
    val resolution = try {
      endpointResolver()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger("$tag: endpoint resolution failed ${e.javaClass.simpleName}: ${e.message}")
      stateFlow.value = Connection.CLOSED
      // Returning false sends a resolution failure through the normal backoff path.
      return false
    }

    val closed = CompletableDeferred<Unit>()
    val request = Request.Builder().url(resolution).build()
    // Opened under the lock: onOpen may fire first, and the drainer it wakes must find this socket.
    val webSocket = synchronized(lock) { client.newWebSocket(request, ConnectionListener(this, closed, viaBackup)).also { socket = it } }
    try {
      if (lifetimeMs <= 0) {
        closed.await()
        return false
      }
      // withTimeoutOrNull yields null only when lifetimeMs elapses first, which marks a recycle
      // rather than a drop.
      return withTimeoutOrNull(lifetimeMs) { closed.await() } == null
    } finally {
      synchronized(lock) {
        // Clears the field only if it still holds this attempt's socket; close() may already have
        // taken and nulled it.
        if (socket === webSocket) socket = null
      }
      stateFlow.value = Connection.CLOSED
      // Reached on timeout and on cancellation too, so the socket never outlives its attempt.
      webSocket.close(1000, null)
    }
  }

  /**
   * Drains [outgoing] onto the current socket. Each frame waits for a
   * connection and is retried after every reconnect until it is accepted.
   */
  internal suspend fun sendQueued() {
    while (coroutineContext.isActive) {
      val text = outgoing.receive()
      var sent = false
      while (!sent && coroutineContext.isActive) {
        // A frame is never sent before the state reports CONNECTED. Frames queued while
        // disconnected wait here in order.
        stateFlow.first { it == Connection.CONNECTED }
        val s = synchronized(lock) { socket }
        sent = s?.send(text) ?: false
        // When send is refused or there is no socket, wait until the state leaves CONNECTED before
        // retrying, rather than spinning on the same socket.
        if (!sent) stateFlow.first { it != Connection.CONNECTED }
      }
      // Optional pause between frames.
      if (reconnectDelayMs > 0) delay(reconnectDelayMs)
    }
  }
}
