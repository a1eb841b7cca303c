package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import org.junit.Assert.assertEquals
import org.junit.Test

class PathDataParserTest {
    @Test
    fun parsesCommandsIntoPathNodesWithSingleCharacterArcFlags() {
        val nodes = PathDataParser.parsePathData(PathDataParser(FloatArray(2)), " M1,2 l3 4 a5 5 0 11 9 9z ")
        assertEquals(
            listOf(PathNode.MoveTo(1f, 2f), PathNode.RelativeLineTo(3f, 4f),
                PathNode.RelativeArcTo(5f, 5f, 0f, true, true, 9f, 9f), PathNode.Close),
            nodes
        )
    }
}
