/*
 * Dispatches numbered procedure calls to Screen3. Each matchN method accepts a call with N
 * arguments by its selector, checks argument types where needed, and records the procedure, the
 * arguments and an argument count in a CallContext. Each applyN method takes the same selector and
 * arguments and calls the matching Screen3 instance method or static lambda. Selectors a method
 * does not list go to the ModuleBody superclass. Selector 5 appears in both the one- and
 * two-argument paths, so that procedure accepts either arity.
 */
package io.zaldatec.uetianboy1.ektv_app11;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa procedure calls, identified by their selector, to the
 * corresponding methods and lambdas of Screen3.
 */
public class Screen3$frame extends ModuleBody {
   /**
    * Screen3 instance that every instance-method case in the apply methods calls through, such as
    * $define, Initialize, the Click and Timer handlers and the environment helpers. The static
    * lambda cases never read it. While it is null, only the static cases and the superclass
    * fallbacks can run without a NullPointerException.
    */
   Screen3 $main;

   /**
    * Accepts a zero-argument call when the selector is listed, stores the procedure and a pc of 0
    * in the context, and returns 0 to signal the match. There are no arguments, so nothing is
    * checked. The cases here must line up with apply0, or an accepted selector falls to
    * super.apply0 instead of running Screen3 code. Selector 25 is absent because its procedure
    * takes four arguments and is matched in match4.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch (proc.selector) {
         case 18:
            // The context keeps the procedure so it holds everything the call needs. pc records
            // how many argument slots were filled: 0 here, and 1, 2 and 4 in the other match
            // methods.
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 19:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 20:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 21:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 22:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 23:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 24:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 26:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 27:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 28:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 29:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 30:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 31:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 32:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 33:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 34:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 35:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 36:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 37:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 38:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 39:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 40:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 41:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 42:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 43:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 44:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 45:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 46:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 47:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 48:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 49:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 50:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 51:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 52:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 53:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 54:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 55:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 56:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 57:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 58:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 59:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 60:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 61:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 62:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 63:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 64:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 65:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 66:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 67:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 68:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 69:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 70:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 71:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 72:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 73:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 74:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 75:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 76:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 77:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 78:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 79:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 80:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 81:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 82:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 83:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 84:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 85:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 86:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 87:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 88:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 89:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 90:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 91:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 92:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 93:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 94:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 95:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 96:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 97:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 98:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 99:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 100:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 101:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 102:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 103:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 104:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 105:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 106:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 107:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 108:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 109:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 110:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 111:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 112:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 113:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 114:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 115:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 116:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 117:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 118:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 119:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 120:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 121:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 122:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 123:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 124:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 125:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 126:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 127:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 128:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 129:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 130:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 131:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 132:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 133:
            context.proc = proc;
            context.pc = 0;
            return 0;
         // Selectors 134 to 136 are skipped because they take one argument and are matched in
         // match1. Each later gap works the same way: 139, 150 and 151 are in match1, and 142,
         // 145, 148 and 149 are in match4.
         case 137:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 138:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 140:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 141:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 143:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 144:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 146:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 147:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 152:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 153:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 154:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 155:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 156:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 157:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 158:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 159:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 160:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 161:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 162:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 163:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 164:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 165:
            context.proc = proc;
            context.pc = 0;
            return 0;
         // Unlisted selectors go to ModuleBody's own match0, so the superclass decides the result
         // for calls this switch does not route.
         default:
            return super.match0(proc, context);
      }
   }

   /**
    * Runs a zero-argument procedure chosen by selector. Unlike apply1, apply2 and apply4, this
    * method declares throws Throwable, so anything thrown by a lambda or handler passes straight
    * out without the rethrow$ wrapping. Every case except 19 returns the callee's result unchanged
    * as the procedure's value.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         // Static lambda cases call Screen3 class methods directly and do not touch $main, so they
         // work whatever that field holds.
         case 18:
            return Screen3.lambda2();
         case 19:
            // $define returns nothing, so the case returns Values.empty, giving the caller an
            // object that stands for no values instead of null.
            this.$main.$define();
            return Values.empty;
         case 20:
            return Screen3.lambda3();
         case 21:
            return Screen3.lambda4();
         case 22:
            return Screen3.lambda5();
         case 23:
            return Screen3.lambda6();
         case 24:
            return Screen3.lambda7();
         // Initialize, BackPressed, the ImageN Click handlers and the ClockN Timer handlers are
         // instance methods, so they need $main to be set. Their return value becomes the
         // procedure's result.
         case 26:
            return this.$main.Screen3$Initialize();
         case 27:
            return this.$main.Screen3$BackPressed();
         case 28:
            return Screen3.lambda8();
         case 29:
            return Screen3.lambda9();
         case 30:
            return Screen3.lambda10();
         case 31:
            return Screen3.lambda11();
         case 32:
            return Screen3.lambda12();
         case 33:
            return Screen3.lambda13();
         case 34:
            return Screen3.lambda14();
         case 35:
            return Screen3.lambda15();
         case 36:
            return Screen3.lambda16();
         case 37:
            return Screen3.lambda17();
         case 38:
            return Screen3.lambda18();
         case 39:
            return Screen3.lambda19();
         case 40:
            return Screen3.lambda20();
         case 41:
            return Screen3.lambda21();
         case 42:
            return Screen3.lambda22();
         case 43:
            return Screen3.lambda23();
         case 44:
            return Screen3.lambda24();
         case 45:
            return Screen3.lambda25();
         case 46:
            return this.$main.Image1$Click();
         case 47:
            return Screen3.lambda26();
         case 48:
            return Screen3.lambda27();
         case 49:
            return Screen3.lambda28();
         case 50:
            return Screen3.lambda29();
         case 51:
            return Screen3.lambda30();
         case 52:
            return Screen3.lambda31();
         case 53:
            return Screen3.lambda32();
         case 54:
            return Screen3.lambda33();
         case 55:
            return this.$main.Image2$Click();
         case 56:
            return Screen3.lambda34();
         case 57:
            return Screen3.lambda35();
         case 58:
            return Screen3.lambda36();
         case 59:
            return Screen3.lambda37();
         case 60:
            return Screen3.lambda38();
         case 61:
            return Screen3.lambda39();
         case 62:
            return Screen3.lambda40();
         case 63:
            return Screen3.lambda41();
         case 64:
            return Screen3.lambda42();
         case 65:
            return Screen3.lambda43();
         case 66:
            return Screen3.lambda44();
         case 67:
            return Screen3.lambda45();
         case 68:
            return Screen3.lambda46();
         case 69:
            return Screen3.lambda47();
         case 70:
            return this.$main.Image3$Click();
         case 71:
            return Screen3.lambda48();
         case 72:
            return Screen3.lambda49();
         case 73:
            return Screen3.lambda50();
         case 74:
            return Screen3.lambda51();
         case 75:
            return Screen3.lambda52();
         case 76:
            return Screen3.lambda53();
         case 77:
            return Screen3.lambda54();
         case 78:
            return Screen3.lambda55();
         case 79:
            return this.$main.Image4$Click();
         case 80:
            return Screen3.lambda56();
         case 81:
            return Screen3.lambda57();
         case 82:
            return Screen3.lambda58();
         case 83:
            return Screen3.lambda59();
         case 84:
            return Screen3.lambda60();
         case 85:
            return Screen3.lambda61();
         case 86:
            return Screen3.lambda62();
         case 87:
            return Screen3.lambda63();
         case 88:
            return Screen3.lambda64();
         case 89:
            return Screen3.lambda65();
         case 90:
            return Screen3.lambda66();
         case 91:
            return Screen3.lambda67();
         case 92:
            return Screen3.lambda68();
         case 93:
            return Screen3.lambda69();
         case 94:
            return this.$main.Image5$Click();
         case 95:
            return Screen3.lambda70();
         case 96:
            return Screen3.lambda71();
         case 97:
            return Screen3.lambda72();
         case 98:
            return Screen3.lambda73();
         case 99:
            return Screen3.lambda74();
         case 100:
            return Screen3.lambda75();
         case 101:
            return Screen3.lambda76();
         case 102:
            return Screen3.lambda77();
         case 103:
            return this.$main.Image6$Click();
         case 104:
            return Screen3.lambda78();
         case 105:
            return Screen3.lambda79();
         case 106:
            return Screen3.lambda80();
         case 107:
            return Screen3.lambda81();
         case 108:
            return Screen3.lambda82();
         case 109:
            return Screen3.lambda83();
         case 110:
            return Screen3.lambda84();
         case 111:
            return Screen3.lambda85();
         case 112:
            return Screen3.lambda86();
         case 113:
            return Screen3.lambda87();
         case 114:
            return Screen3.lambda88();
         case 115:
            return Screen3.lambda89();
         case 116:
            return Screen3.lambda90();
         case 117:
            return Screen3.lambda91();
         case 118:
            return this.$main.Image7$Click();
         case 119:
            return Screen3.lambda92();
         case 120:
            return Screen3.lambda93();
         case 121:
            return Screen3.lambda94();
         case 122:
            return Screen3.lambda95();
         case 123:
            return Screen3.lambda96();
         case 124:
            return Screen3.lambda97();
         case 125:
            return Screen3.lambda98();
         case 126:
            return Screen3.lambda99();
         case 127:
            return this.$main.Image8$Click();
         case 128:
            return Screen3.lambda100();
         case 129:
            return Screen3.lambda101();
         case 130:
            return Screen3.lambda102();
         case 131:
            return Screen3.lambda103();
         case 132:
            return Screen3.lambda104();
         case 133:
            return Screen3.lambda105();
         // Selector and lambda numbers drift apart here: 133 maps to lambda105 but 137 maps to
         // lambda106, because the selectors between them belong to procedures that take arguments.
         // Likewise 147 maps to lambda113 but 152 maps to lambda115. The lambda cannot be computed
         // from the selector, so look each one up in this switch.
         case 137:
            return Screen3.lambda106();
         case 138:
            return Screen3.lambda107();
         case 140:
            return Screen3.lambda108();
         case 141:
            return Screen3.lambda109();
         case 143:
            return Screen3.lambda110();
         case 144:
            return Screen3.lambda111();
         case 146:
            return Screen3.lambda112();
         case 147:
            return Screen3.lambda113();
         case 152:
            return Screen3.lambda115();
         case 153:
            return Screen3.lambda116();
         case 154:
            return this.$main.Clock1$Timer();
         case 155:
            return Screen3.lambda117();
         case 156:
            return Screen3.lambda118();
         case 157:
            return this.$main.Clock2$Timer();
         case 158:
            return Screen3.lambda119();
         case 159:
            return Screen3.lambda120();
         case 160:
            return this.$main.Clock3$Timer();
         case 161:
            return Screen3.lambda121();
         case 162:
            return Screen3.lambda122();
         case 163:
            return Screen3.lambda123();
         case 164:
            return Screen3.lambda124();
         case 165:
            return this.$main.Clock5$Timer();
         // Selectors not listed are handed to ModuleBody's apply0 unchanged.
         default:
            return super.apply0(method);
      }
   }

   /**
    * Matches one-argument calls. Most cases store the argument without inspection, but selectors 5
    * and 7 require a Symbol. That check uses instanceof, so a null argument fails it too. On
    * success the argument goes into value1, pc becomes 1 and the result is 0.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch (proc.selector) {
         // Selectors 2, 3 and 12 to 14 feed the form's helper methods in apply1. Their argument is
         // stored with no check, so a null or wrongly typed value is only seen by the helper
         // itself.
         case 2:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 3:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 5:
            // A non-Symbol argument is rejected with a nonzero code before anything is written, so
            // the context keeps whatever it held before this call.
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 7:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 12:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 13:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 14:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         // Selectors 134 to 136, 139, 150 and 151 carry the single argument of a component event
         // handler in apply1. There is no type check, so the handler can receive any object,
         // including null.
         case 134:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 135:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 136:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 139:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 150:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 151:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         default:
            return super.match1(proc, value1, context);
      }
   }

   /**
    * Runs a one-argument procedure. Its signature declares no checked exceptions, yet the Screen3
    * methods it calls may throw any Throwable. The whole switch therefore sits in a try block
    * whose catch passes the throwable to rethrow$. Void helpers such as androidLogForm, sendError
    * and processException yield Values.empty; methods with a result return it directly.
    */
   public Object apply1(ModuleMethod method, Object arg1) {
      try {
         switch (method.selector) {
            case 2:
               return this.$main.getSimpleName(arg1);
            case 3:
               this.$main.androidLogForm(arg1);
               return Values.empty;
            // The cast repeats the check from match1 because apply1 can be reached without a
            // matching step. A failed cast becomes a WrongType naming the Scheme procedure and
            // argument position 1. A null argument passes the cast, unlike the instanceof test in
            // match1, and reaches lookupInFormEnvironment as null.
            case 5: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }
               return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
               }
               // The Java boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE constant so
               // the caller gets an Object. dispatchEvent in apply4 uses the same pattern.
               return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
               // addToFormDoAfterCreation and the two error helpers below return nothing, so their
               // cases give Values.empty.
               this.$main.addToFormDoAfterCreation(arg1);
               return Values.empty;
            case 13:
               this.$main.sendError(arg1);
               return Values.empty;
            case 14:
               this.$main.processException(arg1);
               return Values.empty;
            // The handler's own return value is passed back as the procedure's result, with no
            // conversion.
            case 134:
               return this.$main.ColinTreeListView1$ElementClick(arg1);
            case 135:
               return this.$main.ColinTreeListView1$IconClick(arg1);
            case 136:
               return this.$main.ColinTreeListView1$ExtraButtonClick(arg1);
            case 139:
               return this.$main.Side_Menu_Layout1$OnMenuItemClick(arg1);
            case 150:
               return this.$main.EnhanceConnector1$CurrencyGranted(arg1);
            // Unlike CurrencyGranted just above, this handler returns nothing, so the case yields
            // Values.empty rather than a handler value.
            case 151:
               this.$main.EnhanceConnector1$OnServiceOptInRequirement(arg1);
               return Values.empty;
            default:
               return super.apply1(method, arg1);
         }
      } catch (Throwable thrown) {
         // rethrow$ throws the original throwable itself, so a WrongType from a failed cast or any
         // exception from Screen3 leaves with its type and stack trace unchanged. The throw
         // keyword is never reached at run time; it only tells Java's flow analysis that this path
         // ends the method.
         throw rethrow$(thrown);
      }
   }

   /**
    * Matches two-argument calls. Selectors 4, 5 and 8 require the first argument to be a Symbol
    * and leave the second unchecked. Selectors 9, 11 and 17 accept both values as they are. On
    * success both values are stored, pc becomes 2 and the result is 0.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch (proc.selector) {
         case 4:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         // Selector 5 also appears in match1. With one argument it reaches the one-argument
         // lookupInFormEnvironment; with two it reaches the overload taking an extra value. The
         // same procedure therefore accepts both arities.
         case 5:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 8:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         // No check is made here, so null or any object is stored for both arguments.
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 11:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 17:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         default:
            return super.match2(proc, value1, value2, context);
      }
   }

   /**
    * Runs a two-argument procedure, with the same try and rethrow$ wrapping as apply1. The Symbol
    * cases cast arg1 again and report a failed cast as a WrongType for argument 1 under the
    * procedure's Scheme name. arg2 is passed on exactly as received.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch (method.selector) {
            case 4: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, arg1);
               }
               this.$main.addToFormEnvironment(symbol, arg2);
               return Values.empty;
            }
            case 5: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }
               return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
               }
               this.$main.addToGlobalVarEnvironment(symbol, arg2);
               return Values.empty;
            }
            // addToEvents and addToGlobalVars take both arguments as plain objects and return
            // nothing, so their cases give Values.empty.
            case 9:
               this.$main.addToEvents(arg1, arg2);
               return Values.empty;
            case 11:
               this.$main.addToGlobalVars(arg1, arg2);
               return Values.empty;
            case 17:
               return this.$main.lookupHandler(arg1, arg2);
            default:
               return super.apply2(method, arg1, arg2);
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Matches four-argument calls. Selectors 10, 25, 142, 145, 148 and 149 store all four values
    * unchecked. Selector 15 checks every argument in order and returns a different negative code
    * for the first one that fails. Selector 16 checks only the first two.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch (proc.selector) {
         case 10:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 15:
            // Each value is stored right after its own check passes. If value3 is not a String,
            // for example, value1 and value2 have already been written to the context, while proc
            // and pc keep their earlier contents.
            if (!(value1 instanceof Component)) {
               return -786431;
            }

            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            }

            context.value2 = value2;
            if (!(value3 instanceof String)) {
               return -786429;
            }

            context.value3 = value3;
            if (!(value4 instanceof Object[])) {
               return -786428;
            }

            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         // A value4 that is not an Object[] therefore passes matching and only surfaces in apply4,
         // as a WrongType for argument 4.
         case 16:
            if (!(value1 instanceof Component)) {
               return -786431;
            }

            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            }

            context.value2 = value2;
            context.value3 = value3;
            // the flag and the fourth argument are accepted without a type check
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         // Selector 25 routes the four ErrorOccurred arguments, and 142 to 149 the GotColumn and
         // GotText handler arguments. None are type-checked, so the handlers receive them as plain
         // objects.
         case 25:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 142:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 145:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 148:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 149:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         default:
            return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   /**
    * Runs a four-argument procedure, again wrapped so that any throwable leaves through rethrow$.
    * The dispatch cases cast their arguments one by one in position order, so when several
    * arguments are wrong, the WrongType names the first one.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch (method.selector) {
            case 10:
               this.$main.addToComponents(arg1, arg2, arg3, arg4);
               return Values.empty;
            // Each cast has its own try block so the WrongType carries the exact argument
            // position, 1 through 4, under the name dispatchEvent.
            case 15: {
               Component component;
               try {
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
               }
               String componentName;
               try {
                  componentName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
               }
               String eventName;
               try {
                  eventName = (String)arg3;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
               }
               Object[] args;
               try {
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
               }
               // dispatchEvent's boolean result is boxed into the shared Boolean constants. The
               // component comes first, then the component name and the event name, then the
               // argument array.
               return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
               Component component;
               try {
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
               }
               String eventName;
               try {
                  eventName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
               }
               Object[] args;
               try {
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
               }
               // The third argument becomes a Java boolean by reference comparison with
               // Boolean.FALSE, so only that shared object gives false. Null, 0, an empty string
               // or any other value gives true. For example, Boolean.FALSE yields false and the
               // string "no" yields true. arg3 is never cast, so it cannot raise WrongType.
               this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
               return Values.empty;
            }
            case 25:
               return this.$main.Screen3$ErrorOccurred(arg1, arg2, arg3, arg4);
            case 142:
               return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
            case 145:
               return this.$main.Spreadsheet2$GotColumn(arg1, arg2, arg3, arg4);
            case 148:
               return this.$main.Spreadsheet3$GotColumn(arg1, arg2, arg3, arg4);
            case 149:
               return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
            default:
               return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable thrown) {
         // As in apply1 and apply2, the original throwable propagates unchanged, including a
         // WrongType from a failed cast.
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no ClassCastException occurs and the throwable is
      // thrown as it is, checked or not. Because T is inferred as an unchecked type at each call
      // site, callers need no throws clause. The method never returns normally; its
      // RuntimeException result type only lets callers write throw rethrow$(...).
      throw (T) thrown;
   }
}
