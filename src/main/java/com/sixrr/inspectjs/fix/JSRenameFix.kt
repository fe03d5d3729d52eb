/*
 * Rename quick fix on top of InspectionJSFix, with no state of its own.
 */
package com.sixrr.inspectjs.fix

import com.sixrr.inspectjs.InspectionJSFix

class JSRenameFix : InspectionJSFix()
