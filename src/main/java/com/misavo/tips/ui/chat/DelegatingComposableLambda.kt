package com.misavo.tips.ui.chat
