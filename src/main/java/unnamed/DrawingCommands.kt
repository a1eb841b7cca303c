package unnamed

/** One drawing action for the chart page, as [DrawingScriptRunner] turns it into a tg.* call. */
sealed interface DrawingCommand

/** Starts drawing with the page's [tool] (an overlay name such as "segment"). */
data class StartDrawing(@JvmField val tool: String) : DrawingCommand

data object CancelDrawing : DrawingCommand
data object RemoveSelectedDrawing : DrawingCommand
data object ToggleSelectedLock : DrawingCommand
data object DeselectDrawing : DrawingCommand
data object CancelAndDeselect : DrawingCommand
data object ClearDrawings : DrawingCommand

/** Sets the text of a text drawing. */
data class SetDrawingText(@JvmField val drawingId: String, @JvmField val text: String) : DrawingCommand

data class RemoveDrawing(@JvmField val drawingId: String) : DrawingCommand

/** A drawing command the screen asked for; [id] tells one request from the next. */
data class DrawingRequest(@JvmField val id: Long, @JvmField val command: DrawingCommand)
