package com.misavo.tips.ui.components
