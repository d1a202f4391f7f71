"""Stand-in for the jabr solver server: a small HTTP server on this machine that
answers the app's POST /calculate by handing the math to SymPy.

Usage:  /usr/bin/python3 stubs/solver.py [port]      (default port 5000)

Listens on 127.0.0.1 only. Needs Debian's python3-sympy, hence /usr/bin/python3.
Every answer is computed by SymPy from the request; nothing is canned.
"""
import json
import re
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse

import sympy as sp
from sympy import S, latex
from sympy.calculus.util import continuous_domain, function_range
from sympy.parsing.sympy_parser import (convert_xor, implicit_multiplication_application,
                                        parse_expr, standard_transformations)

if hasattr(sys, "set_int_max_str_digits"):
    sys.set_int_max_str_digits(0)  # big factorials

COMBI_FIELDS = ["result", "arabic_format", "error"]
POLY_FIELDS = ["input_expression", "not_equal", "calculation_type", "error", "errorRoots",
               "errorDomain", "errorRange", "errorExpandFactor", "errorPartialFactor",
               "latexRootP", "latexRootL", "latexRootN", "latexDomain", "latexRange",
               "latexNotEqual", "latexPartialFraction", "expressionEvenOdd"]
PLAIN_FIELDS = ["input_expression", "latex", "resultFinal", "error"]

TRANSFORMS = standard_transformations + (implicit_multiplication_application, convert_xor)
SYMS = {n: sp.Symbol(n) for n in ("x", "y", "theta", "alpha", "beta")}
BASE_NS = dict(SYMS, log=lambda a: sp.log(a, 10), ln=sp.log, E=sp.E, I=sp.I, pi=sp.pi,
               oo=sp.oo, abs=sp.Abs, deg=sp.pi / 180, rad=S.One)  # units typed as *deg, *rad
# degrees mode: trig arguments and inverse-trig results in degrees, so the units count in degrees
DEG_NS = dict(BASE_NS, deg=S.One, rad=180 / sp.pi)
for _n in ("sin", "cos", "tan", "cot", "sec", "csc"):
    DEG_NS[_n] = (lambda f: lambda a: f(a * sp.pi / 180))(getattr(sp, _n))
    DEG_NS["a" + _n] = (lambda f: lambda a: f(a) * 180 / sp.pi)(getattr(sp, "a" + _n))

REL_RE = re.compile(r"(<=|>=|==|=|<|>)")
RELS = {"<": sp.Lt, ">": sp.Gt, "<=": sp.Le, ">=": sp.Ge, "=": sp.Eq, "==": sp.Eq}
TIMEOUT = 20      # seconds for a whole operation
PART_TIMEOUT = 8  # seconds for each part of the polynomial analysis


def parse(text, ns=BASE_NS):
    """Parse app text into a SymPy expression, or a relation if it has <, >, <=, >= or =."""
    text = text.strip()
    if not text:
        raise ValueError("empty expression")

    def one(s):
        if not s.strip():
            raise ValueError("missing side of relation")
        try:
            return sp.sympify(parse_expr(s, local_dict=dict(ns), transformations=TRANSFORMS))
        except Exception as e:
            raise ValueError("cannot read %r (%s)" % (s.strip(), type(e).__name__)) from None
    parts = REL_RE.split(text)
    if len(parts) == 1:
        return one(text)
    if len(parts) != 3:
        raise ValueError("more than one relation sign")
    return RELS[parts[1]](one(parts[0]), one(parts[2]), evaluate=False)


def var(name, default="x"):
    name = str(name).strip() or default
    if not re.fullmatch(r"[A-Za-z_]\w*", name):
        raise ValueError("invalid variable: %r" % name)
    return SYMS.get(name) or sp.Symbol(name)


def trim(s):
    """Drop trailing zeros of decimals in a text: 0.5000 -> 0.5, 20.000 -> 20."""
    return re.sub(r"\.(\d*?)0+(?!\d)", lambda m: "." + m.group(1) if m.group(1) else "", s)


def dec(value):
    return trim(str(sp.N(value, 10)))


def expr_of(rel):
    """An equation becomes lhs - rhs; any other relation is refused."""
    if isinstance(rel, sp.Equality):
        return rel.lhs - rel.rhs
    if isinstance(rel, sp.core.relational.Relational) or not isinstance(rel, sp.Expr):
        raise ValueError("expected an expression, not a relation")
    return rel


def timed(fn, secs):
    """Run fn() with a time limit. A computation that overruns is abandoned (left to finish
    in a daemon thread) so that the request itself never hangs."""
    box = {}

    def run():
        try:
            box["v"] = fn()
        except BaseException as e:  # handed back to the caller below
            box["e"] = e
    t = threading.Thread(target=run, daemon=True)
    t.start()
    t.join(secs)
    if t.is_alive():
        raise TimeoutError("gave up after %d s" % secs)
    if "e" in box:
        raise box["e"]
    return box["v"]


def msg(e):
    return str(e) or type(e).__name__


# ---- operations --------------------------------------------------------------------------

def op_numeric(req):
    value = parse(req["expression"], DEG_NS if req["mode"].strip().lower().startswith("deg")
                  else BASE_NS)
    return {"input_expression": latex(parse(req["expression"])),
            "latex": latex(sp.simplify(value)), "resultFinal": dec(value)}


def op_trigexpand(req):
    e = expr_of(parse(req["expression"]))
    expanded = sp.expand_trig(e)
    return {"input_expression": latex(e), "latex": latex(expanded),
            "resultFinal": latex(sp.trigsimp(sp.simplify(expanded)))}


def op_inequality(req):
    rel, v = parse(req["expression"]), var(req["variable"])
    if not isinstance(rel, sp.core.relational.Relational):
        raise ValueError("expected an inequality such as 2x + 1 > 5")
    sol = sp.solveset(rel, v, S.Reals)
    return {"input_expression": latex(rel), "latex": latex(sol),
            "resultFinal": latex(sol.as_relational(sp.Symbol(v.name, real=True)))}


def op_derivative(req):
    e, v = expr_of(parse(req["expression"])), var(req["variable"])
    d = sp.diff(e, v)
    return {"input_expression": latex(e), "latex": latex(d), "resultFinal": latex(sp.simplify(d))}


def op_integral(req):
    e, v = expr_of(parse(req["expression"])), var(req["variable"])
    r = latex(sp.integrate(e, v)) + " + C"
    return {"input_expression": latex(e), "latex": r, "resultFinal": r}


def op_definite(req):
    e, v = expr_of(parse(req["expression"])), var(req["variable"])
    lo, hi = parse(req["lower"]), parse(req["upper"])
    r = sp.integrate(e, (v, lo, hi))
    return {"input_expression": latex(sp.Integral(e, (v, lo, hi))), "latex": latex(r),
            "resultFinal": dec(r)}


def op_limit(req, direction):
    e, v, point = expr_of(parse(req["expression"])), var(req["variable"]), parse(req["point"])
    r = sp.limit(e, v, point, direction)
    return {"input_expression": latex(sp.Limit(e, v, point, direction)), "latex": latex(r),
            "resultFinal": dec(r) if (r.is_real and r.is_finite) else latex(r)}


def op_polynomial(req):
    rel = parse(req["expression"])  # a failure here is the reply's "error"
    e, x = expr_of(rel), var(req["variable"])
    out = {"input_expression": latex(rel),
           "calculation_type": "equation" if isinstance(rel, sp.Equality) else "expression"}

    def part(err_field, fn):
        try:
            out.update(timed(fn, PART_TIMEOUT))
        except Exception as err:
            out[err_field] = msg(err)

    def as_roots(sol, numeric=False):
        if not isinstance(sol, sp.FiniteSet):
            if numeric:
                raise ValueError("no finite list of roots")
            return latex(sol)
        if not sol:
            return latex(S.EmptySet)
        try:
            rs = sorted(sol, key=lambda r: [float(c) for c in sp.N(r).as_real_imag()])
        except TypeError:
            rs = sorted(sol, key=sp.default_sort_key)
        show = (lambda r: re.sub(r"(^|\s)1 i", r"\1i", trim(latex(sp.N(r, 10))))) if numeric \
            else latex
        return ", ".join("%s = %s" % (latex(x), show(r)) for r in rs)

    def roots():
        real, allr = sp.solveset(e, x, S.Reals), sp.solveset(e, x, S.Complexes)
        if not isinstance(real, sp.FiniteSet) and isinstance(allr, sp.FiniteSet):
            real = sp.FiniteSet(*[r for r in allr if r.is_real or (
                r.is_real is None and abs(sp.im(sp.N(r, 30))) < 1e-20)])
        res = {"latexRootP": as_roots(real), "latexRootL": as_roots(allr)}
        if isinstance(allr, sp.FiniteSet):
            res["latexRootN"] = as_roots(allr, numeric=True)
        return res

    def domain():
        dom = out["_dom"] = continuous_domain(e, x, S.Reals)
        ne = S.Reals - dom
        return {"latexDomain": latex(dom), "not_equal": str(ne), "latexNotEqual": latex(ne)}

    def rng():
        return {"latexRange": latex(function_range(e, x, out.get("_dom", S.Reals)))}

    def partial():
        p = sp.apart(e, x)
        return {"latexPartialFraction": latex(p) if p != e else ""}

    def factor():  # the reply has no field for expanded/factored forms, only their error
        sp.factor(e), sp.expand(e)
        return {}

    def evenodd():
        m = e.subs(x, -x)
        if sp.simplify(m - e) == 0:
            return {"expressionEvenOdd": "e"}
        return {"expressionEvenOdd": "o" if sp.simplify(m + e) == 0 else "n"}

    part("errorRoots", roots)
    part("errorDomain", domain)
    part("errorRange", rng)
    part("errorPartialFactor", partial)
    part("errorExpandFactor", factor)
    part("errorExpandFactor", evenodd)
    out.pop("_dom", None)
    return out


def combinatorics(req, op):
    def integer(s, name):
        s = re.sub(r"\s+", "", str(s))
        if not re.fullmatch(r"\+?\d+", s):
            raise ValueError("%s must be a non-negative integer" % name)
        return int(s)
    n = integer(req["n"], "n")
    if op == "calculate_factorial":
        r = sp.factorial(n)
        return {"result": str(r), "arabic_format": "%d! = %s" % (n, r)}
    k = integer(req["k"], "k")
    if k > n:
        raise ValueError("k must not be greater than n")
    if op == "calculate_permutations":
        r = sp.factorial(n) / sp.factorial(n - k)
        return {"result": str(r),
                "arabic_format": "P(%d, %d) = \\frac{%d!}{(%d-%d)!} = %s" % (n, k, n, n, k, r)}
    r = sp.binomial(n, k)
    return {"result": str(r),
            "arabic_format": "C(%d, %d) = \\binom{%d}{%d} = %s" % (n, k, n, k, r)}


OPS = {
    "numericexpression": op_numeric,
    "trigexpand": op_trigexpand,
    "inequality": op_inequality,
    "derivative": op_derivative,
    "integral": op_integral,
    "definiteIntegral": op_definite,
    "limit": lambda r: op_limit(r, "+-"),
    "limit_plus": lambda r: op_limit(r, "+"),
    "limit_minus": lambda r: op_limit(r, "-"),
}
COMBI = ("calculate_permutations", "calculate_combinations", "calculate_factorial")


def calculate(body):
    body = body if isinstance(body, dict) else {}
    req = {k: "" if body.get(k) is None else str(body[k]) for k in (
        "operation", "expression", "variable", "mode", "language", "upper", "lower", "point",
        "n", "k")}
    op = req["operation"].strip()
    fields = COMBI_FIELDS if op in COMBI else POLY_FIELDS if op == "polynomial" else PLAIN_FIELDS
    reply = dict.fromkeys(fields, "")
    try:
        if op == "polynomial":  # its parts carry their own time limits
            res = op_polynomial(req)
        elif op in COMBI or op in OPS:
            res = timed(lambda: combinatorics(req, op) if op in COMBI else OPS[op](req), TIMEOUT)
        else:
            raise ValueError("unknown operation: %r" % op)
        reply.update({k: v for k, v in res.items() if k in reply})
    except Exception as err:
        reply = dict.fromkeys(fields, "")
        reply["error"] = msg(err)
    return reply


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if urlparse(self.path).path.rstrip("/") != "/calculate":
            return self.not_found()
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)))
        except ValueError:
            body = None
        reply = calculate(body)
        if body is None:
            reply["error"] = "request body is not valid JSON"
        self.send(200, reply)

    def send(self, code, obj):
        data = json.dumps(obj).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def not_found(self):
        self.send(404, {"error": "not found"})

    def __getattr__(self, name):  # every other method (GET, PUT, ...) gets a 404
        if name.startswith("do_"):
            return self.not_found
        raise AttributeError(name)

    def log_message(self, fmt, *args):
        pass


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 5000
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print("jabr solver stand-in on http://127.0.0.1:%d/calculate" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        server.server_close()


if __name__ == "__main__":
    main()
