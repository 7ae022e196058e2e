package net.qualenix.erx.pezeshkyab.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val crane_caption = Color(0xFF757575)
val crane_dark = Color(0xFF212121)
val crane_divider_color = Color(0xFFE0E0E0)

/**
 * Screens draw white text, rules and chip borders on primary, and inputs and bars on
 * primaryVariant, so both are dark.
 */
private val craneColors = lightColors(
    primary = Color(0xFF00695C),
    primaryVariant = Color(0xFF004D40),
    secondary = Color(0xFFFF8F00),
    onPrimary = Color.White,
    onSecondary = Color.Black,
)

val captionTextStyle = TextStyle(fontSize = 16.sp)

/** The result sheet: rounded at the top, square where it meets the bottom of the screen. */
val bottomSheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

@Composable
fun CraneTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = craneColors, content = content)
}
